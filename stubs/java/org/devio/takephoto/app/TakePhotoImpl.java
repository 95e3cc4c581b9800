// Stand-in for TakePhoto 4.x (org.devio.takephoto.app.TakePhotoImpl): picks through the system camera, gallery
// and crop intents, copies the picture into a file and hands back its path (and a compressed copy).
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 1001, GALLERY = 1002, MULTIPLE = 1003, CROP = 1004;
    private final Activity activity;
    private final TakeResultListener listener;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /** Where a single pick ends up (the caller's file URI); the camera or gallery copy goes to tempFile first. */
    private File outFile, tempFile;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
        outFile = (File) savedInstanceState.getSerializable("takephoto_out");
        tempFile = (File) savedInstanceState.getSerializable("takephoto_temp");
        limit = savedInstanceState.getInt("takephoto_limit");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_out", outFile);
        outState.putSerializable("takephoto_temp", tempFile);
        outState.putInt("takephoto_limit", limit);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outFile = fileOf(outPutUri);
        cropOptions = options;
        tempFile = newFile("capture");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(tempFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        outFile = fileOf(outPutUri);
        cropOptions = options;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), GALLERY);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        cropOptions = options;
        onPickMultiple(limit);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Unlike the library, which opens its own album screen that stops the user at limit
        // pictures, this stub uses the system picker, which lets any number be chosen; pictures
        // past limit are dropped when the result comes back.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, MULTIPLE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog argument is ignored here; the library shows a progress dialog
        // while it compresses, and this stub shows none.
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < CAPTURE || requestCode > CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case CAPTURE:
                    crop(tempFile);
                    break;
                case GALLERY:
                    if (data == null || data.getData() == null) throw new IOException("no picture chosen");
                    tempFile = newFile("pick");
                    copy(activity.getContentResolver().openInputStream(data.getData()), tempFile);
                    crop(tempFile);
                    break;
                case CROP:
                    deliver(outFile != null ? outFile : tempFile);
                    break;
                default:
                    List<Uri> uris = new ArrayList<>();
                    ClipData clip = data == null ? null : data.getClipData();
                    for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                    if (uris.isEmpty() && data != null && data.getData() != null) uris.add(data.getData());
                    if (uris.isEmpty()) throw new IOException("no picture chosen");
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < uris.size() && (limit <= 0 || i < limit); i++) {
                        File file = newFile("pick" + i);
                        copy(activity.getContentResolver().openInputStream(uris.get(i)), file);
                        files.add(file);
                    }
                    deliver(files.toArray(new File[0]));
            }
        } catch (IOException | SecurityException e) {
            listener.takeFail(new TResult(new ArrayList<TImage>()), e.toString());
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(new ArrayList<TImage>()), "no app for " + intent.getAction());
        }
    }

    /** Crops source into the output file when crop options are set and a crop app exists, else copies it there. */
    private void crop(File source) throws IOException {
        File target = outFile != null ? outFile : source;
        target.getParentFile().mkdirs();
        // The withOwnCrop option is never read here. The library can crop in its own screen when
        // that option is set, but this stub always sends the system crop intent, and if no app
        // handles it, copies the picture uncropped.
        if (cropOptions != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(shareable(source), "image/*");
            intent.putExtra("crop", "true");
            if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
                intent.putExtra("aspectX", cropOptions.getAspectX());
                intent.putExtra("aspectY", cropOptions.getAspectY());
            }
            if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
                intent.putExtra("outputX", cropOptions.getOutputX());
                intent.putExtra("outputY", cropOptions.getOutputY());
            }
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(target));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                start(intent, CROP);
                return;
            }
        }
        if (target != source) copy(new FileInputStream(source), target);
        deliver(target);
    }

    private void deliver(File... files) {
        ArrayList<TImage> images = new ArrayList<>();
        for (File file : files) {
            TImage image = new TImage(file.getAbsolutePath());
            if (compressConfig != null) image.setCompressPath(compress(file));
            images.add(image);
        }
        listener.takeSuccess(new TResult(images));
    }

    /** Scales the picture down to maxPixel on its longest side and lowers JPEG quality until it fits maxSize. */
    private String compress(File file) {
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int maxPixel = compressConfig.getMaxPixel(), maxSize = compressConfig.getMaxSize();
        if (longest <= 0 || (longest <= maxPixel && file.length() <= maxSize)) return path;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= maxPixel) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path;
        float scale = maxPixel / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > maxSize && quality > 0);
        File out = newFile("compress");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    private File newFile(String name) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(new File(dir, "takephoto"), name + "_" + System.nanoTime() + ".jpg");
        file.getParentFile().mkdirs();
        return file;
    }

    private static File fileOf(Uri uri) {
        return uri != null && "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }

    /** A content URI from the app's FileProvider (authority package + ".fileprovider") when it covers the file. */
    private Uri shareable(File file) {
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        if (in == null) throw new IOException("cannot open picture");
        target.getParentFile().mkdirs();
        try (InputStream is = in; OutputStream os = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = is.read(buffer)) > 0; ) os.write(buffer, 0, n);
        }
    }
}
