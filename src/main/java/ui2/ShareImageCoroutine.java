/*
 * Coroutine body that reads the image file named by ImageDetailArgs, saves it into the shared
 * Pictures collection and offers it through a share chooser. invokeSuspend decodes the file and
 * stores the bitmap through MediaStore: a pending-row insert on API 29 and later, insertImage
 * before that. It then derives the MIME type from the path's extension and hands the chooser to a
 * StartActivityCoroutine launched on the captured scope. If decoding fails, nothing is saved or
 * shared.
 */
package ui2;

import app.valviria.militaryranks.R;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.valviria.militaryranks.view.utils.ZoomView;

import app.ranks.query.ZoomImageBinding;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import args.ImageDetailArgs;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it to the CoroutineScope used to launch the chooser,
     * so an instance must pass through create before its body runs.
     */
    public Object scope;
    public final ImageDetailArgs args;

    public ShareImageCoroutine(ImageDetailArgs args, Continuation continuation) {
        super(2, continuation);
        this.args = args;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareImageCoroutine coroutine = new ShareImageCoroutine(args, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Builds a fresh instance bound to the given scope and runs its body at once. Because the
        // body never suspends, returning Unit here matches what the body returns.
        ShareImageCoroutine coroutine = (ShareImageCoroutine) create((CoroutineScope) p0, (Continuation) p1);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    // Saves the image to the gallery, then opens a share chooser for it
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume value is rethrown before any work starts.
            ResultKt.throwOnFailure(obj);

            CoroutineScope scope = (CoroutineScope) this.scope;
            ImageDetailArgs imageArgs = this.args;
            Object bitmap = null;

            String path = (String) imageArgs.imagePath;
            Intrinsics.checkNotNullParameter(path, "filePath");
            // Any exception opening or decoding the file, such as a missing path, leaves bitmap
            // null. decodeStream also returns null for data it cannot decode, and both cases end
            // at the null check below.
            try {
                InputStream stream = new FileInputStream(path);
                bitmap = BitmapFactory.decodeStream(stream);
                stream.close();

            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            // The binding is read from the fragment stored in the args. It exists only after that
            // fragment's onCreateView has succeeded; otherwise checkNotNull throws.
            ZoomImageBinding binding = ((ZoomImageFragment) imageArgs.fragment).binding;
            Intrinsics.checkNotNull(binding);
            Context applicationContext = ((ZoomView) binding.zoomView).getContext().getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            Bitmap image = (Bitmap) bitmap;
            // A null bitmap skips saving and sharing entirely, and the body still completes with
            // Unit.
            if (image != null) {
                Context context = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                String label = (String) imageArgs.label;
                Intrinsics.checkNotNullParameter(label, "label");
                String imagePath = (String) imageArgs.imagePath;
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");

                String imageUri;
                // relative_path and is_pending exist only in the API 29 and later MediaStore, so
                // older versions take the insertImage branch.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues values = new ContentValues();
                    String displayName = label + ".png";
                    values.put("_display_name", displayName);
                    values.put("mime_type", "image/png");

                    values.put("relative_path", Environment.DIRECTORY_PICTURES);
                    // is_pending 1 keeps the new row hidden from other apps while its bytes are
                    // written. It is reset to 0 after the stream closes.
                    values.put("is_pending", (Integer) 1);


                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // A failed insert gives a null uri, so no stream is opened and no bytes are
                    // written.
                    OutputStream openOutputStream = uri != null ? contentResolver.openOutputStream(uri) : null;

                    if (openOutputStream != null) {
                        try {
                            // Data is written as PNG, as the name and mime type say.
                            image.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                        } catch (Throwable th) {
                            // closeFinally closes the stream and attaches any close failure to th
                            // as a suppressed exception before th propagates.
                            try {
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                            }
                        }
                        // On the normal path the stream is closed with no pending exception.
                        kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
                    }

                    // The values are cleared so that the update changes only is_pending and leaves
                    // the name, type and path as inserted.
                    values.clear();
                    values.put("is_pending", (Integer) 0);

                    if (uri != null) {
                        contentResolver.update(uri, values, null, null);
                    }

                    // A null uri, or a uri with no path, throws here before any share intent is
                    // built.
                    Intrinsics.checkNotNull(uri != null ? uri.getPath() : null);
                    imageUri = uri.toString();
                } else {
                    // Before API 29, insertImage writes the bitmap itself, using label as both
                    // title and description, and returns the new content uri as a string. A null
                    // result is rejected by the check below.
                    imageUri = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), image, label, label);
                    Intrinsics.checkNotNullExpressionValue(imageUri, "insertImage(...)");

                }

                Uri bitmapUri = Uri.parse(imageUri);
                Intent shareIntent = new Intent("android.intent.action.SEND");

                // The path is split on every dot. Example: /data/img/star.jpg gives
                // [/data/img/star, jpg], so the type becomes image/jpg. A path with no dot yields
                // one piece and keeps the default.
                List extList = StringsKt.split(imagePath, new String[]{"."}, false, 0);
                String extension = ".png";

                // The last piece is used when the path has a dot; otherwise ".png" stays.
                if (extList.size() > 1) {
                    extension = (String) CollectionsKt.last(extList);
                }

                // Stripping dots turns the default .png into png. Pieces from the split never
                // contain a dot, so they pass through unchanged.
                shareIntent.setType("image/" + extension.replace(".", ""));
                shareIntent.putExtra("android.intent.extra.STREAM", bitmapUri);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is required because the chooser
                // is started from the application context rather than from an Activity, and it is
                // set on both the inner intent and the chooser.
                shareIntent.addFlags(268435456);
                Intent chooser = Intent.createChooser(shareIntent, applicationContext.getString(R.string.share_image_title));
                chooser.addFlags(268435456);
                // The start is handed to a child coroutine on the same scope. With an empty added
                // context, it runs under the scope's own dispatcher.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartActivityCoroutine(applicationContext, chooser, null));

            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates unchanged through sneakyThrow, since
            // invokeSuspend declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
