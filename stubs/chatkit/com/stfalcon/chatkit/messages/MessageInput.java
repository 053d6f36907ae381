// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: a text field with a send button and,
// once a listener is set, an attachment button.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    private static final long TYPING_PAUSE = 1500;

    private final EditText inputEditText;
    private final ImageButton attachmentButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> {
        typing = false;
        if (typingListener != null) typingListener.onStopTyping();
    };

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_input_add);
        attachmentButton.setBackground(null);
        attachmentButton.setContentDescription("Attach");
        attachmentButton.setVisibility(GONE);
        attachmentButton.setOnClickListener(view -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        inputEditText = new EditText(context);
        inputEditText.setMaxLines(5);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ImageButton sendButton = new ImageButton(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.setBackground(null);
        sendButton.setContentDescription("Send");
        // The send button stays enabled, so an empty field still reaches onSubmit. ChatKit keeps
        // the button disabled until the field has text.
        sendButton.setOnClickListener(view -> submit());
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (typingListener == null || s.length() == 0) return;
                if (!typing) {
                    typing = true;
                    typingListener.onStartTyping();
                }
                handler.removeCallbacks(stopTyping);
                handler.postDelayed(stopTyping, TYPING_PAUSE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Hands the text to the listener and clears the field when it accepts it. */
    void submit() {
        // The typing listener is not told to stop on submit; onStopTyping comes only after the
        // 1500 ms pause. ChatKit stops the typing status as soon as the text is sent.
        if (inputListener != null && inputListener.onSubmit(inputEditText.getText())) {
            inputEditText.setText("");
        }
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
        // Visibility follows whether a listener is set. ChatKit takes it from the
        // showAttachmentButton style attribute instead.
        attachmentButton.setVisibility(attachmentsListener == null ? GONE : VISIBLE);
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }
}
