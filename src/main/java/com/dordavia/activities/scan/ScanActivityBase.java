package com.dordavia.activities.scan;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dordavia.activities.BaseActivity;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import java.util.Iterator;

/**
 * Base of the barcode and QR scanners: shows the camera preview full screen, keeps the camera
 * focusing, and runs each preview frame through the ZBar scanner. The first code found stops the
 * preview and goes to scanResult. When no code is read within SCAN_TIMEOUT_MS, or the camera
 * cannot be opened, the preview stops and noCodeFound is called; a subclass that wants another
 * try restarts the preview with previewCb and autoFocusCB, which also restarts the timeout.
 */
public abstract class ScanActivityBase extends BaseActivity {

    private static final String TAG = "ScanActivityBase";
    /**
     * How long the scanner looks for a code before giving up.
     */
    public static final long SCAN_TIMEOUT_MS = 30000;
    private static final long AUTO_FOCUS_INTERVAL_MS = 1000;

    protected Camera mCamera;
    protected boolean previewing = false;
    protected ImageScanner scanner;
    private CameraPreview cameraPreview;
    private final Handler handler = new Handler();
    private boolean timeoutPending = false;

    /**
     * Scans each preview frame (Y800 grey data of the preview size).
     */
    protected Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (data == null || scanner == null) {
                return;
            }
            Camera.Size size = getPreviewSize(camera != null ? camera : mCamera);
            // Without the camera's preview size the frame is taken as one row of grey pixels.
            int width = size == null ? data.length : size.width;
            int height = size == null ? 1 : size.height;
            Image barcode = new Image(width, height, "Y800");
            barcode.setData(data);
            if (scanner.scanImage(barcode) != 0) {
                Symbol symbol = firstSymbol(scanner.getResults());
                if (symbol != null) {
                    stopPreview();
                    scanResult(symbol);
                }
            }
        }
    };

    /**
     * Focuses again a second later for as long as the preview runs, and keeps the timeout armed.
     */
    protected Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            armTimeout();
            handler.postDelayed(doAutoFocus, AUTO_FOCUS_INTERVAL_MS);
        }
    };

    private final Runnable doAutoFocus = new Runnable() {
        @Override
        public void run() {
            if (previewing && mCamera != null) {
                try {
                    mCamera.autoFocus(autoFocusCB);
                } catch (Exception e) {
                    Log.e(TAG, "autoFocus failed", e);
                }
            }
        }
    };

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            timeoutPending = false;
            if (previewing) {
                stopPreview();
                noCodeFound();
            }
        }
    };

    /**
     * The code read from a frame; the preview has been stopped.
     */
    protected abstract void scanResult(Symbol symbol);

    /**
     * No code could be read; the preview has been stopped.
     */
    protected abstract void noCodeFound();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scanner = new ImageScanner();
        scanner.setConfig(0, Config.X_DENSITY, 3);
        scanner.setConfig(0, Config.Y_DENSITY, 3);

        FrameLayout content = new FrameLayout(this);
        cameraPreview = new CameraPreview(this);
        content.addView(cameraPreview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) {
            return;
        }
        if (mCamera == null) {
            mCamera = openCamera();
        }
        if (mCamera == null) {
            noCodeFound();
            return;
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * The back camera, or null when there is none or it is in use.
     */
    private Camera openCamera() {
        try {
            return Camera.open();
        } catch (Exception e) {
            Log.e(TAG, "Camera is not available", e);
            return null;
        }
    }

    private void startPreview() {
        try {
            mCamera.setDisplayOrientation(90);
            SurfaceHolder holder = cameraPreview.getHolder();
            if (cameraPreview.surfaceReady) {
                mCamera.setPreviewDisplay(holder);
            }
            mCamera.setPreviewCallback(previewCb);
            mCamera.startPreview();
            previewing = true;
            mCamera.autoFocus(autoFocusCB);
        } catch (Exception e) {
            Log.e(TAG, "Camera preview failed", e);
            if (!previewing) {
                stopPreview();
                noCodeFound();
                return;
            }
        }
        armTimeout();
    }

    private void stopPreview() {
        previewing = false;
        handler.removeCallbacks(doAutoFocus);
        handler.removeCallbacks(scanTimeout);
        timeoutPending = false;
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (Exception e) {
                Log.e(TAG, "Stopping the preview failed", e);
            }
        }
    }

    private void releaseCamera() {
        stopPreview();
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                Log.e(TAG, "Releasing the camera failed", e);
            }
            mCamera = null;
        }
    }

    private void armTimeout() {
        if (previewing && !timeoutPending) {
            timeoutPending = true;
            handler.postDelayed(scanTimeout, SCAN_TIMEOUT_MS);
        }
    }

    private static Camera.Size getPreviewSize(Camera camera) {
        if (camera == null) {
            return null;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            return parameters == null ? null : parameters.getPreviewSize();
        } catch (Exception e) {
            return null;
        }
    }

    private static Symbol firstSymbol(SymbolSet symbols) {
        if (symbols == null) {
            return null;
        }
        Iterator<Symbol> iterator = symbols.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * The full-screen preview surface; the camera draws into it once it exists.
     */
    private class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

        private boolean surfaceReady = false;

        CameraPreview(Context context) {
            super(context);
            getHolder().addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            if (mCamera != null) {
                try {
                    mCamera.setPreviewDisplay(holder);
                } catch (Exception e) {
                    Log.e(TAG, "Setting the preview display failed", e);
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (holder.getSurface() == null || mCamera == null || !previewing) {
                return;
            }
            // The preview is restarted on the changed surface.
            try {
                mCamera.stopPreview();
                mCamera.setPreviewDisplay(holder);
                mCamera.setPreviewCallback(previewCb);
                mCamera.startPreview();
                mCamera.autoFocus(autoFocusCB);
            } catch (Exception e) {
                Log.e(TAG, "Restarting the preview failed", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
        }
    }
}
