/*
 * Edit text that reformats typed card numbers into groups of four digits separated by spaces,
 * keeping at most 16 digits. After each change the watcher leaves the text alone if it already
 * matches the grouped layout. Otherwise it pulls out the digits and replaces the whole text with
 * the regrouped string.
 */
package com.ixlemex.ixlemex.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CreditCardEditText extends AppCompatEditText {
    TextWatcher watcher;

    public CreditCardEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.watcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Returning on formatted text also ends the loop, since the replace below fires
                // this watcher again with text that now passes.
                if (CreditCardEditText.this.checkFormat(editable, 19, 5, ' ')) {
                    return;
                }
                int length = editable.length();
                CreditCardEditText creditCardEditText = CreditCardEditText.this;
                editable.replace(0, length, creditCardEditText.insertSeparators(creditCardEditText.extractDigits(editable, 16), 4, ' '));
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        addTextChangedListener(this.watcher);
    }

    /**
     * Zero chars pad unused slots and are skipped. A separator follows every groupSize-th digit
     * except the array's last, so 16 digits give 19 characters and "1234" becomes "1234 ".
     */
    private String insertSeparators(char[] digits, int groupSize, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                sb.append(digits[i]);
                if (i > 0 && i < digits.length - 1 && (i + 1) % groupSize == 0) {
                    sb.append(separator);
                }
            }
        }
        return sb.toString();
    }

    private char[] extractDigits(Editable editable, int maxDigits) {
        // Fixed size maxDigits; non-digits are dropped and digits past maxDigits are ignored.
        char[] digits = new char[maxDigits];
        int count = 0;
        for (int i = 0; i < editable.length() && count < maxDigits; i++) {
            char charAt = editable.charAt(i);
            if (Character.isDigit(charAt)) {
                digits[count] = charAt;
                count++;
            }
        }
        return digits;
    }

    // True when the text fits maxLength and holds digits with the separator at every groupSize-th position.
    private boolean checkFormat(Editable editable, int maxLength, int groupSize, char separator) {
        boolean formatted = editable.length() <= maxLength;
        int i = 0;
        while (i < editable.length()) {
            // With groupSize 5, positions 4, 9 and 14 must be the separator and all others digits;
            // "12345" fails at position 4 and is regrouped to "1234 5". Empty text passes.
            formatted = formatted && (i <= 0 || (i + 1) % groupSize != 0 ? Character.isDigit(editable.charAt(i)) : separator == editable.charAt(i));
            i++;
        }
        return formatted;
    }
}
