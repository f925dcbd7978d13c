/*
 * Stores text in files as bytes XORed with an eight-entry key plus a two-byte checksum, and can
 * GZIP-compress a file into a sibling path. readDecodedFile and writeEncodedFile are the
 * file-level pair. Both use xorKey and go through decodeBytes and encodeBytes, which reject any
 * key whose length is not eight. compressFile works on its own and reports its outcome by
 * returning either the new path or the input path unchanged.
 */
package com.uc.crashsdk.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class XorFileStore {
    private static final int[] xorKey = {};
    private static final int[] backupKey = {};
    private static final int[] spareKey = {};

    // ==================== Public API ====================

    public static String readDecodedFile(String filePath) {
        // Returns null when the file is missing, unreadable, shorter than two bytes or fails its
        // checksum. Otherwise it returns the decoded text with one trailing newline removed.
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            //noinspection ResultOfMethodCallIgnored
            fis.read(buffer);
            // Closing here and nulling the reference keeps the finally block from closing the same
            // stream a second time.
            IoUtils.closeQuietly(fis);
            fis = null;

            byte[] decoded = decodeBytes(buffer, xorKey);
            if (decoded != null && decoded.length > 0) {
                // Only a single '\n' is dropped. For example, decoded bytes "ab\n" give "ab",
                // while "ab\r\n" keeps the "\r".
                return decoded[decoded.length - 1] == '\n'
                        ? new String(decoded, 0, decoded.length - 1)
                        : new String(decoded);
            }
            return null;
        } catch (Exception e) {
            IoUtils.logError(e);
            return null;
        } finally {
            IoUtils.closeQuietly(fis);
        }
    }

    /**
     * Deletes any existing file at the path before writing. Returns false if the file cannot be
     * opened, encoding yields null, or the write throws; the opened stream is closed on each of
     * these paths.
     */
    public static boolean writeEncodedFile(String filePath, String data) {
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            fos = new FileOutputStream(file);
        } catch (Throwable e) {
            IoUtils.logError(e);
        }

        if (fos == null) {
            return false;
        }

        // getBytes uses the platform default charset, so reading back under a different default
        // charset may not give the same text.
        byte[] encoded = encodeBytes(data.getBytes(), xorKey);
        if (encoded == null) {
            IoUtils.closeQuietly(fos);
            return false;
        }

        boolean success = false;
        try {
            fos.write(encoded);
            success = true;
        } catch (Throwable e) {
            IoUtils.logError(e);
        } finally {
            IoUtils.closeQuietly(fos);
        }
        return success;
    }

    // ==================== Encoding / Decoding ====================

    private static byte[] encodeBytes(byte[] plain, int[] key) {
        // Output is two bytes longer than the input. Each byte is XORed with key[i % 8], then the
        // XOR of all plain bytes is appended twice, masked once with key[0] and once with key[1].
        // For plain bytes 0x41 0x42 that checksum is 0x03.
        if (plain == null || key == null || key.length != 8) {
            return null;
        }
        try {
            byte[] result = new byte[plain.length + 2];
            byte checksum = 0;
            for (int i = 0; i < plain.length; i++) {
                result[i] = (byte) (plain[i] ^ key[i % 8]);
                checksum ^= plain[i];
            }
            result[plain.length] = (byte) (checksum ^ key[0]);
            result[plain.length + 1] = (byte) (checksum ^ key[1]);
            return result;
        } catch (Exception e) {
            IoUtils.logError(e);
            return null;
        }
    }

    private static byte[] decodeBytes(byte[] encoded, int[] key) {
        int offset = 0;
        int length = encoded.length;
        // offset is fixed at 0. The two checksum bytes must be present, so a two-byte input
        // decodes to an empty array.
        if (length - offset < 2 || key == null || key.length != 8) {
            return null;
        }
        int contentLen = (length - 2) - offset;
        try {
            byte[] decoded = new byte[contentLen];
            byte checksum = 0;
            for (int i = 0; i < contentLen; i++) {
                byte b = (byte) (encoded[offset + i] ^ key[i % 8]);
                decoded[i] = b;
                // The checksum is taken over the decoded bytes, which matches encodeBytes taking
                // it over the plain input.
                checksum ^= b;
            }
            // If either stored checksum byte mismatches, the whole result is null rather than
            // partly wrong text.
            if (encoded[offset + contentLen] != (byte) ((checksum ^ key[0]) & 0xFF)) {
                return null;
            }
            if (encoded[offset + contentLen + 1] != (byte) ((checksum ^ key[1]) & 0xFF)) {
                return null;
            }
            return decoded;
        } catch (Exception e) {
            IoUtils.logError(e);
            return null;
        }
    }

    // ==================== GZIP Compress ====================

    public static String compressFile(String filePath, String suffix, boolean forceCompress) {
        // Returns filePath unchanged when compression is not forced, the path is empty, the file
        // is missing or larger than 3145728 bytes, or it reads back empty.
        if (!forceCompress) {
            return filePath;
        }
        if (IoUtils.isEmpty(filePath)) {
            return filePath;
        }
        File file = new File(filePath);
        if (!file.exists() || file.length() > 3145728L) { // 3MB = 3 * 1024 * 1024
            return filePath;
        }

        byte[] fileData = IoUtils.readAllBytes(file);
        if (fileData == null || fileData.length <= 0) {
            return filePath;
        }

        String outputFile;

        if (forceCompress) {
            ByteArrayOutputStream baos = null;
            GZIPOutputStream gzip = null;
            try {
                baos = new ByteArrayOutputStream();
                // The whole file is compressed in memory.
                gzip = new GZIPOutputStream(baos);
                gzip.write(fileData);
                baos.flush();
            } catch (Throwable e) {
                IoUtils.logError(e);
            } finally {
                // Closing the ByteArrayOutputStream first leaves its buffer usable, so closing
                // gzip afterwards still writes the remaining compressed data into it.
                IoUtils.closeQuietly(baos);
                IoUtils.closeQuietly(gzip);
            }
            // The buffer is read after the GZIP stream is closed, so it holds the trailer too
            boolean ok;
            try {
                fileData = baos.toByteArray();
                ok = true;
            } catch (Throwable e) {
                IoUtils.logError(e);
                ok = false;
            }
            if (!ok || fileData == null || fileData.length <= 0) {
                return filePath;
            }
            // The output path is the input path with suffix appended, and the original file stays
            // in place.
            outputFile = filePath + suffix;
        } else {
            outputFile = filePath;
        }

        // Write output
        boolean success = false;
        if (forceCompress) {
            // When the output path equals the file's bare name, the bytes go to a .tmp sibling
            // that is then renamed over the original. The delete and rename results are not
            // checked.
            boolean replacingSelf = outputFile.equals(file.getName());
            String tempPath = replacingSelf ? outputFile + ".tmp" : outputFile;
            File tempFile = new File(tempPath);
            if (!IoUtils.writeBytes(tempFile, fileData)) {
                // Write failed
            } else {
                if (replacingSelf) {
                    file.delete();
                    tempFile.renameTo(file);
                }
                success = true;
            }
        }

        // Callers can tell success only by comparing the returned path with the one they passed
        // in.
        return success ? outputFile : filePath;
    }
}
