/*
 * RSA helpers that encrypt or decrypt text with a Base64 public key, using PKCS#1 padding and
 * splitting data into RSA-sized blocks. Encryption takes UTF-8 text and returns one-line Base64.
 * Decryption takes that Base64 form and returns UTF-8 text.
 */
package com.syvira.cliped.basic.utils;

import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class SignUtil {
    /**
     * When passed as RSA_PUBLIC, this must be Base64 text that decodes to an X.509 key encoding,
     * since both methods parse it that way.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSsXAuvgfx9CZ6+5Ju4NrATLFHY0F+e0FCDNnc2MicgKSfSqkmexdauNKvvrSiNBKwGVrVmBaSRwYIh6RNy8952j2hx4mG6ioqWGIqzyKdeJVFuFa1eUUQYzfQFBw/oQKNrUdTBdhK1HaoeXl9xMTvxWTK2EbgjjJ64InfoHEjrwIDAQAB";
    private static final String KEY_ALGORITHM = "RSA";
    private static final String KEY_ALGORITHM2 = "RSA/ECB/PKCS1Padding";

    private static final String SIGNATURE_ALGORITHM = "MD5withRSA";
    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    public static void genKeyPair() throws Exception {
        // KeyPairGenerator类用于生成公钥和私钥对，基于RSA算法生成对象
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        // 初始化密钥对生成器，密钥大小为1024位
        keyPairGen.initialize(1024);
        // 生成一个密钥对，保存在keyPair中
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();   // 得到公钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();  // 得到私钥
    }

    /**
     * 公钥解密
     *
     * @param data
     *            已加密数据(BASE64编码)
     * @param RSA_PUBLIC
     *            公钥(BASE64编码)
     * @return 解密后的字符串
     * @throws Exception
     */
    public static String decryptByPublicKey(String data,String RSA_PUBLIC) throws Exception {
        //64位解码加密后的字符串
        byte[] inputByte = Base64.decode(data.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        //base64编码的公钥
        byte[] decoded = Base64.decode(RSA_PUBLIC, Base64.NO_WRAP);
        PublicKey pubKey = null;
        // From Android P the default provider is used; older versions ask for the "BC" provider by
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pubKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decoded));
        } else {
            pubKey = KeyFactory.getInstance(KEY_ALGORITHM,"BC").generatePublic(new X509EncodedKeySpec(decoded));
        }
        //RSA非对称加密算法
        Cipher cipher = Cipher.getInstance(KEY_ALGORITHM2);
        //解密
        cipher.init(Cipher.DECRYPT_MODE, pubKey);
        //RSA解密
        int inputLen = inputByte.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                // Each doFinal resets the cipher, so the same instance handles the next block
                // without another init.
                cache = cipher.doFinal(inputByte, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(inputByte, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        // Blocks are joined before decoding, so a UTF-8 character split across two blocks still
        // decodes correctly.
        return new String(decryptedData,Charset.forName("UTF-8"));
    }

    //RSA加密
    public static String encryptByPublicKey(String data,String RSA_PUBLIC) throws Exception {
        //待加密的字符串转换为byte数组
        byte[] inputByte = data.getBytes(Charset.forName("UTF-8"));
        //base64执行解码
        byte[] decoded = Base64.decode(RSA_PUBLIC, Base64.NO_WRAP);
        //KeyFactory
        PublicKey pubKey = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pubKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decoded));
        } else {
            pubKey = KeyFactory.getInstance(KEY_ALGORITHM,"BC").generatePublic(new X509EncodedKeySpec(decoded));
        }
        //RSA非对称加密算法
        Cipher cipher = Cipher.getInstance(KEY_ALGORITHM2);
        //加密
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        //RSA加密
        int inputLen = inputByte.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(inputByte, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(inputByte, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        // NO_WRAP gives one line of Base64, which matches the NO_WRAP decoding in
        // decryptByPublicKey.
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }
}
