/*
 * Serializes the fields of a WAV file header into bytes. toBytes writes the fields in declaration
 * order, four-letter tags as single bytes and numbers in little-endian order, giving a 44-byte
 * RIFF header. No field is computed here. riffSize, fmtSize, byteRate, blockAlign and dataSize
 * must all be set by the caller before toBytes, or the header carries whatever they hold.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WavHeaderWriter {
    // 1. 标识 "RIFF" 字符数组
    public final char[] riffId = {'R', 'I', 'F', 'F'};
    // 2. 文件总长度
    public int riffSize;
    // 3. WAV文件的类型 "WAVE" 的字符数组
    public char[] waveId = {'W', 'A', 'V', 'E'};
    // 4. "fmt " 的字符数组
    public char[] fmtId = {'f', 'm', 't', ' '};
    // 5.fmt chunk的字节数量
    public int fmtSize;

    // 6. 音频格式，PCM音频为1，非压缩数据为1~65535
    public short audioFormat;
    // 7. 通道数量, 1为单声道，2为双声道。
    public short numChannels;
    // 8. 采样率
    public int sampleRate;
    // 9. 传输速率，每秒传输的数据量。
    public int byteRate;
    // 10. 数据块对其大小，多声道数据，每次传输数据大小。
    public short blockAlign;
    // 11. 采样位深，通常为8或16位
    public short bitsPerSample;
    // 12. "data" 字符数组
    public char[] dataId = {'d', 'a', 't', 'a'};
    // 13. 音频数据大小
    public int dataSize;

    // 以小端序写入低16位
    public final void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        byte[] bytes = new byte[2];
        // value<<16>>24 keeps bits 8 to 15 and value<<24>>24 keeps bits 0 to 7, so 0x1234 is
        // written as 0x34 then 0x12.
        bytes[1] = (byte) (value << 16 >> 24);
        bytes[0] = (byte) (value << 24 >> 24);
        stream.write(bytes);
    }

    public final void writeInt(ByteArrayOutputStream stream, int value) throws IOException {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Each byte is the value shifted right by 8*i and cast, lowest byte first; for 16000
            // (0x3E80) the bytes are 0x80, 0x3E, 0x00, 0x00.
            bytes[i] = (byte) (value << 8 * 0 >> (i * 8));
        }
        stream.write(bytes);
    }

    public final void writeChars(ByteArrayOutputStream stream, char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            // write(int) keeps only the low 8 bits of each char, so ASCII tags like these come out
            // unchanged.
            stream.write(chars[i]);
        }
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        writeChars(stream, riffId);
        writeInt(stream, riffSize);
        writeChars(stream, waveId);
        writeChars(stream, fmtId);
        writeInt(stream, fmtSize);

        writeShort(stream, audioFormat);
        writeShort(stream, numChannels);
        writeInt(stream, sampleRate);
        writeInt(stream, byteRate);
        writeShort(stream, blockAlign);
        writeShort(stream, bitsPerSample);
        writeChars(stream, dataId);
        writeInt(stream, dataSize);
        stream.flush();
        byte[] wavHeader = stream.toByteArray();
        stream.close();
        return wavHeader;
    }
}
