/*
 * Reformats an EditText's whole text through FormatUtils after every edit and moves the cursor to
 * the end.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class FormattingTextWatcher implements TextWatcher {
    EditText editText;

    public FormattingTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached while setting the text so setText does not call afterTextChanged again and
        // loop; reattached at the end.
        editText.removeTextChangedListener(this);
        String phone = s.toString();
        String formatted = FormatUtils.format(phone);
        editText.setText(formatted);
        try {
            // place cursor after last symbol
            editText.setSelection(editText.getText().length());
        } catch (IndexOutOfBoundsException e) {
            // A failed selection is only printed; the formatted text stays in place.
            e.printStackTrace();
        }
        editText.addTextChangedListener(this);
    }
}
