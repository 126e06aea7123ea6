package com.velrarex.jkjl_ter.utils;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder of the encrypted assets: the question bank (assets/jkjlem.f) and the quiz pictures
 * (assets/quiz/*). By the owner's rule the content is withheld: no working decoder is part of
 * this build, so every decode fails with an IOException and callers take their failure path.
 */
public class EncryptUtils {

    private static final String WITHHELD = "encrypted content is withheld: no decoder in this build";

    /**
     * 解密文件到outPath
     */
    public static void aesDecryptFile(InputStream is, String outPath) throws IOException {
        throw new IOException(WITHHELD + " (" + outPath + ")");
    }

    /**
     * 解密图片
     */
    public static Bitmap aesDecrypt(InputStream is) throws IOException {
        throw new IOException(WITHHELD);
    }

    /**
     * 解密数据
     */
    public static byte[] aesDecryptBytes(InputStream is) throws IOException {
        throw new IOException(WITHHELD);
    }
}
