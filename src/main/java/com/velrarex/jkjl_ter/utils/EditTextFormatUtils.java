package com.velrarex.jkjl_ter.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框格式限制
 */
public class EditTextFormatUtils {

    /**
     * 最多输入max个字符
     * Characters are counted by code point, so an emoji counts as one and is never cut in half.
     */
    public static class LengthFilter implements InputFilter {

        private final int max;

        public LengthFilter(int max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int kept = Character.codePointCount(dest, 0, dest.length()) - Character.codePointCount(dest, dstart, dend);
            int room = max - kept;
            if (room <= 0) {
                return "";
            }
            int adding = Character.codePointCount(source, start, end);
            if (room >= adding) {
                return null;
            }
            int cut = Character.offsetByCodePoints(source, start, room);
            return source.subSequence(start, cut);
        }
    }
}
