/*
 * Shows a dialog listing a shipment's validation requirements, built from its arguments. The view
 * model is made lazily from those arguments on first use and bound in onViewCreated. Cancel only
 * dismisses, while the edit button first runs the listener set through setOnPositiveClickListener
 * and then dismisses.
 */
package com.raltalor.carrier.ui.main.shipment.details.required

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.raltalor.carrier.R
import com.raltalor.carrier.databinding.DialogRequiredDataBinding
import com.raltalor.carrier.domain.model.shipment.validation.ResponseValidationOfShipmentModel
import com.raltalor.common.ui.DialogBindingFragment

/**
 * Both constructor values travel in the arguments, which the system keeps when it rebuilds the
 * dialog through the no-argument constructor, and go into the view model below.
 */
class RequiredDialogFragment() : DialogBindingFragment<DialogRequiredDataBinding>() {
    constructor(shipmentId: Long, validationOfShipmentModel: ResponseValidationOfShipmentModel) : this() {
        arguments = bundleOf("shipmentId" to shipmentId, "validation" to validationOfShipmentModel)
    }
    override val layout: Int = R.layout.dialog_required_data
    /**
     * Lazy, so the arguments are read only once the fragment has them; the cast throws if the
     * validation entry is missing or of another type.
     */
    val viewModel by lazy {
        RequiredViewModel(
            requireArguments().getLong("shipmentId"),
            requireArguments().getSerializable("validation") as ResponseValidationOfShipmentModel
        )
    }
    /**
     * Kept only in this instance and not in the arguments, so it must be set on the instance that
     * is shown; when it is null the edit button just dismisses.
     */
    private var positiveButtonListener: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RequiredDialogFragment.viewModel
            cancel.setOnClickListener { dismiss() }
            editButton.setOnClickListener {
                positiveButtonListener?.onClick(it)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Replaces the transparent drawable set just before, so the window ends with the
            // rounded drawable as its background.
            window?.setBackgroundDrawableResource(R.drawable.rounded_white_15)
        }
    }

    fun setOnPositiveClickListener(listener: View.OnClickListener?) = apply {
        this.positiveButtonListener = listener
    }

}
