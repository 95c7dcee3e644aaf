/*
 * Scans QR codes from the camera preview and returns the first decoded text. The camera opens in
 * surfaceCreated, or in onResume when the surface already exists, and closes in onPause or
 * surfaceDestroyed. A one-shot preview callback delivers a single frame, which is decoded on one
 * background thread. The UI thread then either finishes with RESULT_OK and the text under
 * "result", or asks for the next frame, so only one frame is being decoded at a time.
 */
package com.renritix.dajian.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renritix.dajian.R;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫：相机预览逐帧识别二维码，识别成功后以 RESULT_OK 返回，结果放在 "result" 中
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView surfaceView_capture;
    private TextView textView_captureHint;
    private Camera camera;
    /**
     * Set by the surface callbacks; it lets onResume reopen the camera when the surface survived a
     * pause.
     */
    private boolean hasSurface;
    /**
     * One reader shared across frames; only the single decode thread uses it, and decode resets it
     * after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * A single thread processes frames in order and keeps the shared reader off two threads at
     * once.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        surfaceView_capture = (SurfaceView) findViewById(R.id.surfaceView_capture);
        textView_captureHint = (TextView) findViewById(R.id.textView_captureHint);
        surfaceView_capture.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera(surfaceView_capture.getHolder());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the decode thread; closeCamera has already run in onPause, so no further frames
        // are requested.
        decodeExecutor.shutdownNow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    /**
     * 打开相机并开始预览；没有可用相机时只显示提示
     */
    private void openCamera(SurfaceHolder holder) {
        // Keeps a second open call, from surfaceCreated and onResume both running, from opening
        // the camera twice.
        if (camera != null) {
            return;
        }
        if (Camera.getNumberOfCameras() == 0) {
            textView_captureHint.setText(getString(R.string.noCamera));
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none, hence the null check.
            camera = Camera.open();
            if (camera == null) {
                textView_captureHint.setText(getString(R.string.noCamera));
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only when the device lists it; otherwise the default focus
            // mode stays.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only the on-screen preview 90 degrees for portrait; the frame data passed to
            // onPreviewFrame keeps the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Requests exactly one frame; onPreviewFrame requests the next one only after a decode
            // fails.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // Any failure while opening releases whatever was opened and shows the no-camera hint
            // instead.
            closeCamera();
            textView_captureHint.setText(getString(R.string.noCamera));
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clears the frame request, then stops and releases the camera. Setting the field to
            // null makes the UI-thread check in onPreviewFrame stop asking for frames.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 每次取一帧，在后台线程识别；识别不到再取下一帧
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Frame dimensions are read here because the data array does not carry them.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        // Because the callback is one-shot, no new frame arrives while this decode runs, so the
        // array is not overwritten.
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            setResult(RESULT_OK, new Intent().putExtra("result", text));
                            finish();
                        } else if (CaptureActivity.this.camera != null) {
                            CaptureActivity.this.camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    private String decode(byte[] data, int width, int height) {
        // Uses the whole frame as the crop with no horizontal flip. In the default preview format
        // the first width*height bytes are the luminance plane this source reads.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Result result = reader.decode(bitmap);
            return result.getText();
        } catch (ReaderException e) {
            // Any ReaderException means no readable code in this frame, and null makes the caller
            // request another one.
            return null;
        } finally {
            // Runs whether or not decoding succeeded, so the next frame starts with a clean
            // reader.
            reader.reset();
        }
    }
}
