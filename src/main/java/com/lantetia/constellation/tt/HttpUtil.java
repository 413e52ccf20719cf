/*
 * Fetches a URL with a GET on a new background thread and passes the body, decoded as UTF-8, to a
 * listener on the main thread. getHtml opens the connection, read drains the response stream into
 * a byte array, and a Handler bound to the main Looper delivers the string. Only a 200 reply
 * reaches the listener. Any other status, or any exception, produces no callback, and exceptions
 * are only printed.
 */
package com.lantetia.constellation.tt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    /**
     * 创建一个子线程,通过Get请求库来获取内容
     */
    public static void getHtml(final String url, final OnResultListener onResultListener) {
        // Each call starts its own thread, so two calls can finish in either order.
        new Thread(() -> {
            try {
                //得到HttpURLConnection对象  ---> openConnection()
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                //设置请求超时
                httpURLConnection.setConnectTimeout(5 * 1000);
                //设置请求方式
                httpURLConnection.setRequestMethod("GET");
                //获取状态码,200就是连接成功
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    //获取输入流
                    InputStream inputStream = httpURLConnection.getInputStream();
                    //将流转换为字符串,返回一个字节数组
                    byte[] bytes = read(inputStream);
                    //创建一个String
                    String html = new String(bytes, StandardCharsets.UTF_8);
                    //创建Handler,从子线程发送消息to UI thread(因为子线程不能更新UI)
                    new Handler(Looper.getMainLooper()) {
                        // Runs on the main thread, so the listener may update views; html is
                        // captured from the worker thread as an effectively final local.
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            onResultListener.onResult(html);
                        }
                    }.sendEmptyMessage(0);
                }
                httpURLConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 回调接口
     */
    public interface OnResultListener {
        public void onResult(String result);
    }

    /**
     * 从输入流中解析字节流
     */
    private static byte[] read(InputStream inputStream) throws Exception {
        //创建字节输出流对象
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //每次读取到的字节个数
        int len = 0;
        //规定每次最大字节数
        byte[] bytes = new byte[1024];
        //循环读取字节
        try {
            // Reads up to 1024 bytes at a time until read returns -1 at end of stream. Only len
            // bytes are written, because the last read can fill part of the buffer; for example,
            // 2500 bytes arrive as 1024, 1024 and 452.
            while (true) {
                len = inputStream.read(bytes);
                if (len == -1) break;
                byteArrayOutputStream.write(bytes, 0, len);
            }
        } finally {
            // The stream is closed whether reading ends normally or read throws.
            inputStream.close();
        }
        return byteArrayOutputStream.toByteArray();
    }
}
