/*
 * Shares content through the system share chooser. loadAndSharePicture has Glide download a
 * picture as a bitmap and writes it as a JPEG temp file in the app's external pictures directory.
 * It then exposes the file through the FileProvider authority from ChooseImageHelper and starts
 * the chooser, with the fragment's loading indicator shown while this runs. shareText sends plain
 * text directly.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class ShareUtils {
    private static final String IMAGE_MIME_TYPE = "image/*";
    private static final int MAX_DESCRIPTION_LENGTH = 160;
    private static final String SHARE_ITEM_FACEBOOK = "Facebook";
    private static final String SHARE_ITEM_INSTAGRAM = "Instagram";
    private static final String URL_INSTAGRAM_ANDROID = "https://play.google.com/store/apps/details?id=com.instagram.android";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    public static void loadAndSharePicture(final BaseAppFragment fragment, String pictureUrl) {
        // The Glide callback reaches the fragment only through this reference, so a pending load
        // does not keep the fragment alive.
        final WeakReference<BaseAppFragment> fragmentRef = new WeakReference<>(fragment);

        final Intent i = new Intent(Intent.ACTION_SEND);
        i.setType(IMAGE_MIME_TYPE);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        fragment.setLoadingEnabled(true);
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the load is
        // cleared if the fragment is destroyed first.
        Glide.with(fragment)
                .load(pictureUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        FileOutputStream fOutputStream = null;
                        // If the fragment has been collected this is null. The exceptions that
                        // follow are caught below, and nothing is shared.
                        BaseAppFragment fragment = fragmentRef.get();

                        try {
                            Context context = fragment.getActivity();
                            File storage = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            // Temp files are named from the current time, with a random part added
                            // by createTempFile, and are left in place after sharing.
                            File imagePath = File.createTempFile(String.valueOf(System.currentTimeMillis()), ChooseImageHelper.JPG ,storage);

                            fOutputStream = new FileOutputStream(imagePath);
                            // Quality 100 is the highest JPEG quality, which keeps the shared copy
                            // close to the loaded bitmap.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);

                            // A content URI from the provider lets the receiving app read a file
                            // in this app's storage without a raw path.
                            Uri screenshotUri = FileProvider.getUriForFile(context, ChooseImageHelper.FILE_PROVIDER_AUTHORITY, imagePath);
                            i.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                            context.startActivity(Intent.createChooser(i, context.getString(R.string.share)));

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // The loading indicator is turned off whether sharing succeeded or
                                // failed. If the image load itself fails, onLoadFailed turns it off.
                                fragment.setLoadingEnabled(false);
                                if (fOutputStream != null) {
                                    fOutputStream.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        BaseAppFragment fragment = fragmentRef.get();
                        if (fragment != null) {
                            fragment.setLoadingEnabled(false);
                        }
                    }
                });
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so context needs to be an Activity for startActivity to
     * succeed.
     */
    public static void shareText(Context context, String shareText) {
        final Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(i, context.getString(R.string.share)));
    }

}
