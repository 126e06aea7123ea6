package com.velrarex.jkjl_ter.dialog;

import android.content.Context;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;

/**
 *  <pre>
 *      单按钮警告框
 *  </pre>
 * DialogPrompt in the warning layout: back and a tap outside the panel close it too, and the
 * listener hears only the button.
 */
public class DialogWarning extends DialogPrompt {

    public DialogWarning(Context context) {
        super(context, 0, R.layout.dialog_warning);
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyWarning();
    }
}
