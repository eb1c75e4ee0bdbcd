/*
 * Turns a logo draft into files that can be exported. Each export method renders the draft through
 * LogoRenderer as PNG bitmaps, SVG text or brand JSON, and writes the result under the app's
 * private files/exports folder. On API 29 and later it also copies the same bytes into the shared
 * Pictures or Downloads collection through MediaStore. Each export returns an ExportArtifact
 * holding the private file's name, path, MIME type and size, plus whether the shared copy worked.
 * shareArtifact later reads that stored path to hand the file to other apps.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.norbelia.logo.model.ExportArtifact;
import com.norbelia.logo.model.LogoDraftItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LogoExporter {
    /**
     * Used for the private files directory and the content resolver; shareArtifact uses the
     * context passed to it instead.
     */
    private final Context context;

    public LogoExporter(Context context) {
        this.context = context;
    }

    /**
     * The return value of mkdirs is ignored, so this works whether or not the folder already
     * exists. Every export writes its private file here.
     */
    private final File exportsDirectory() {
        File file = new File(this.context.getFilesDir(), "exports");
        file.mkdirs();
        return file;
    }

    // Keeps letters, digits, CJK characters, '_' and '-', collapses underscores and cuts to 24 characters.
    private final String sanitizeFileName(String title) {
        // The same chain runs twice, once for the empty test and once for the result. Example: "My
        // Logo!! v2" trims to itself, becomes "My_Logo___v2", then collapses to "My_Logo_v2".
        // "***" becomes "___", then "_", then "" after trimming '_', so it falls back to "logo".
        // The 24-character cut comes after the trim, so the result can still end in '_'.
        return StringsKt.take(StringsKt.trim(new Regex("_+").replace(new Regex("[^A-Za-z0-9\\u4e00-\\u9fa5_-]").replace(StringsKt.trim(title).toString(), "_"), "_"), '_'), 24).length() == 0 ? "logo" : StringsKt.take(StringsKt.trim(new Regex("_+").replace(new Regex("[^A-Za-z0-9\\u4e00-\\u9fa5_-]").replace(StringsKt.trim(title).toString(), "_"), "_"), '_'), 24);
    }

    // Copies the bytes into the shared Downloads collection (API 29+); returns whether it worked.
    private final boolean saveToDownloads(String fileName, String mimeType, byte[] bytes) {
        // Below API 29 there is no shared copy and the artifact reports false. The private file
        // still exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/AnguoLogo");
            // A pending entry stays hidden from other apps while its bytes are written. The flag
            // is cleared after the write so the file appears complete.
            contentValues.put("is_pending", (Integer) 1);
            ContentResolver contentResolver = this.context.getContentResolver();
            // The resolver can return null instead of throwing; that counts as a failed copy.
            Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (insert == null) {
                return false;
            }
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            if (openOutputStream != null) {
                try {
                    openOutputStream.write(bytes);
                    openOutputStream.flush();
                } catch (Throwable th) {
                    // The stream is closed with the failure attached, and the failure is rethrown
                    // into the outer catch.
                    CloseableKt.closeFinally(openOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(openOutputStream, null);
            }
            contentValues.clear();
            contentValues.put("is_pending", (Integer) 0);
            contentResolver.update(insert, contentValues, null, null);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    // Copies the bytes into the shared Pictures collection (API 29+); returns whether it worked.
    private final boolean saveToPictures(String fileName, String mimeType, byte[] bytes) {
        // Same steps as saveToDownloads, but writes under the Pictures folder in the images
        // collection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/AnguoLogo");
            contentValues.put("is_pending", (Integer) 1);
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert == null) {
                return false;
            }
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            if (openOutputStream != null) {
                try {
                    openOutputStream.write(bytes);
                    openOutputStream.flush();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(openOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(openOutputStream, null);
            }
            contentValues.clear();
            contentValues.put("is_pending", (Integer) 0);
            contentResolver.update(insert, contentValues, null, null);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    private final String timestamp() {
        // Locale.US keeps the digits ASCII on any device. The resolution is one second, so two
        // exports of the same kind and title within one second get the same name, and the second
        // overwrites the private file.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /**
     * Builds one zip holding a PNG per size and an SVG master, then copies the whole zip to
     * Downloads.
     */
    public final ExportArtifact exportAppIcons(LogoDraftItem draft, String formatLabel) {
        try {
            String baseName = sanitizeFileName(draft.getTitle());
            String fileName = baseName + "_app_icons_" + timestamp() + ".zip";
            File file = new File(exportsDirectory(), fileName);
            // Icon edge lengths in pixels; each one gives one square PNG entry.
            Iterable iconSizes = CollectionsKt.listOf((Object[]) new Integer[]{1024, 512, 192, 128, 64});
            ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(file));
            try {
                for (Object iconSize : iconSizes) {
                    int size = ((Number) iconSize).intValue();
                    Bitmap renderBitmap = LogoRenderer.INSTANCE.renderBitmap(draft, size, true);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    renderBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    // The bitmap is freed as soon as its PNG bytes exist, so only one rendered
                    // size is held at a time.
                    renderBitmap.recycle();
                    // Entry names follow the size, for example 192 gives "icon_192x192.png".
                    zipOutputStream.putNextEntry(new ZipEntry("icon_" + size + "x" + size + ".png"));
                    zipOutputStream.write(byteArrayOutputStream.toByteArray());
                    zipOutputStream.closeEntry();
                }
                // The SVG entry is named from the sanitized title without the timestamp, for
                // example "My_Logo_v2_master.svg".
                byte[] bytes = LogoRenderer.INSTANCE.toSvg(draft).getBytes(Charsets.UTF_8);
                zipOutputStream.putNextEntry(new ZipEntry(baseName + "_master.svg"));
                zipOutputStream.write(bytes);
                zipOutputStream.closeEntry();
            } catch (Throwable th) {
                CloseableKt.closeFinally(zipOutputStream, th);
                throw th;
            }
            // The zip must be closed before it is read back; until then its trailing entries and
            // directory are not complete on disk.
            CloseableKt.closeFinally(zipOutputStream, null);
            // The finished zip is read fully into memory only to pass it to the Downloads copy.
            byte[] readBytes = FilesKt.readBytes(file);
            return new ExportArtifact(formatLabel, fileName, file.getAbsolutePath(), "application/zip", file.length(), saveToDownloads(fileName, "application/zip", readBytes), null, 0L);
        } catch (Throwable th) {
            // Any failure, checked ones included, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    public final ExportArtifact exportBrandKit(LogoDraftItem draft, String formatLabel, BrandSheetSource source) {
        try {
            String baseName = sanitizeFileName(draft.getTitle());
            String timestamp = timestamp();
            // Both the PNG and the JSON below share this one timestamp, so the pair's names match.
            String fileName = baseName + "_brand_vi_" + timestamp + ".png";
            LogoRenderer logoRenderer = LogoRenderer.INSTANCE;
            Bitmap renderBrandSheet = logoRenderer.renderBrandSheet(draft, source);
            File file = new File(exportsDirectory(), fileName);
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                renderBrandSheet.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            byte[] readBytes = FilesKt.readBytes(file);
            // Only the PNG's shared-copy result goes into the artifact; the JSON copy's result is
            // ignored.
            boolean saveToPictures = saveToPictures(fileName, "image/png", readBytes);
            renderBrandSheet.recycle();
            String specFileName = baseName + "_brand_spec_" + timestamp + ".json";
            // The JSON spec is written privately and to Downloads. The artifact's second name and
            // length describe this JSON file.
            byte[] bytes = logoRenderer.toBrandKitJson(draft).getBytes(Charsets.UTF_8);
            File specFile = new File(exportsDirectory(), specFileName);
            FilesKt.writeBytes(specFile, bytes);
            saveToDownloads(specFileName, "application/json", bytes);
            return new ExportArtifact(formatLabel, fileName, file.getAbsolutePath(), "image/png", file.length(), saveToPictures, specFileName, specFile.length());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final ExportArtifact exportPng2048(LogoDraftItem draft, String formatLabel) {
        try {
            String fileName = sanitizeFileName(draft.getTitle()) + "_2048px_" + timestamp() + ".png";
            // Renders one square 2048-pixel bitmap, which is freed only after the file is written
            // and copied.
            Bitmap bitmap = LogoRenderer.renderBitmap$default(LogoRenderer.INSTANCE, draft, 2048, false, 4, null);
            File file = new File(exportsDirectory(), fileName);
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            byte[] readBytes = FilesKt.readBytes(file);
            boolean saveToPictures = saveToPictures(fileName, "image/png", readBytes);
            bitmap.recycle();
            return new ExportArtifact(formatLabel, fileName, file.getAbsolutePath(), "image/png", file.length(), saveToPictures, null, 0L);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final ExportArtifact exportVector(LogoDraftItem draft, String formatLabel) {
        // This method has no catch, so failures from rendering or writing reach the caller as
        // thrown.
        String fileName = sanitizeFileName(draft.getTitle()) + "_vector_" + timestamp() + ".svg";
        byte[] bytes = LogoRenderer.INSTANCE.toSvg(draft).getBytes(Charsets.UTF_8);
        File file = new File(exportsDirectory(), fileName);
        FilesKt.writeBytes(file, bytes);
        return new ExportArtifact(formatLabel, fileName, file.getAbsolutePath(), "image/svg+xml", file.length(), saveToDownloads(fileName, "image/svg+xml", bytes), null, 0L);
    }

    public final void shareArtifact(Context context, ExportArtifact artifact, String chooserTitle) {
        File file = new File(artifact.getLocalPath());
        // If the private file has been removed, nothing happens and no error is reported.
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(artifact.getMimeType());
            // The authority is the package name plus ".fileprovider"; the provider's configured
            // paths must include files/exports, where every artifact is stored.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            // The artifact's file name is sent as the subject.
            intent.putExtra("android.intent.extra.SUBJECT", artifact.getFileName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent createChooser = Intent.createChooser(intent, chooserTitle);
            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(createChooser);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
