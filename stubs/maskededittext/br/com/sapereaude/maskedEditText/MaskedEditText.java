// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which no registry serves: an EditText that
// shows what is typed through a mask, where each '#' takes one digit (app:mask, e.g. "##:##").
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String value = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        mask = value == null ? "" : value;
        if (!mask.isEmpty()) setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask.isEmpty()) return;
                formatting = true;
                String masked = applyMask(s.toString());
                if (!masked.contentEquals(s)) {
                    s.replace(0, s.length(), masked);
                }
                formatting = false;
            }
        });
    }

    /** Places the digits of text into the mask, up to the last digit given. */
    String applyMask(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char symbol = mask.charAt(i);
            out.append(symbol == '#' ? digits.charAt(next++) : symbol);
        }
        return out.toString();
    }
}
