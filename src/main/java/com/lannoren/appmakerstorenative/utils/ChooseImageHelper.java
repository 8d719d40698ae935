/*
 * Lets the user pick an image, either by taking a camera photo or by choosing one from the
 * gallery, and returns its file path. selectImage shows a three-item dialog. The chosen action
 * checks runtime permissions first and requests any that are missing, so the host must forward
 * onRequestPermissionsResult for the action to be retried once permission is granted. The host
 * must also forward onActivityResult: for the camera it returns the temp-file path stored in
 * mImageUrl before launch, and for the gallery it resolves the picked URI to a path. When built
 * with a Fragment, permission requests and activity launches go through the fragment, so the
 * fragment's own callbacks receive the results.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.lannoren.appmakerstorenative.R;

import java.io.File;
import java.io.IOException;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ChooseImageHelper {

    /**
     * Each code is used both as a permission request code and as an activity request code, so one
     * value tells both callbacks which action was running.
     */
    public static final int REQUEST_CAMERA = 111;
    public static final int REQUEST_GALLERY = 112;
    /**
     * These must match the order of the entries in R.array.take_image_helper, because the dialog
     * reports the tapped position.
     */
    private static final int MENU_PHOTO = 0;
    private static final int MENU_GALLERY = 1;
    private static final int MENU_CANCEL = 2;
    public static final String JPG = ".jpg";
    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless this matches the authority
     * of a provider the app declares. ShareUtils uses the same value.
     */
    public static final String FILE_PROVIDER_AUTHORITY
            = "com.dantapp.apps.appDantaRecipe.fileprovider";
    /**
     * Path of the temp file handed to the camera. It must survive from launch until
     * onActivityResult, so the same helper instance has to receive the result.
     */
    private String mImageUrl;
    private Activity mActivity;
    private Fragment mFragment;

    public ChooseImageHelper(Fragment fragment) {
        mFragment = fragment;
        // The activity is captured once here; if the fragment is not attached yet it is null, and
        // selectImage then shows nothing.
        mActivity = fragment.getActivity();
    }

    public ChooseImageHelper(Activity activity) {
        mActivity = activity;
    }

    public void selectImage() {
        if (mActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(mActivity.getResources().getString(R.string.select_file));
            builder.setItems(mActivity.getResources().getStringArray(R.array.take_image_helper), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    switch (id) {
                        case MENU_PHOTO:
                            makePhoto();
                            break;
                        case MENU_GALLERY:
                            chooseFromGallery();
                            break;
                        case MENU_CANCEL:
                            dialog.dismiss();
                            break;
                    }
                }
            });
            builder.show();
        }
    }

    private void requestPermissions(@NonNull String[] permissions, int requestCode) {
        // Requesting through the fragment routes the result to the fragment's
        // onRequestPermissionsResult rather than the activity's.
        if (mFragment != null) {
            mFragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
        }
    }

    private void chooseFromGallery() {
        if (!PermissionUtils.hasPermission(mActivity, WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(
                    new String[]{WRITE_EXTERNAL_STORAGE},
                    REQUEST_GALLERY);
        } else {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            openStartActivityForResult(i, REQUEST_GALLERY);
        }
    }

    private void makePhoto() {
        // Needs both permissions. If either is missing, both are requested together in this order,
        // which the two-element check in onRequestPermissionsResult relies on.
        if (!PermissionUtils.hasPermission(mActivity, WRITE_EXTERNAL_STORAGE)
                || !PermissionUtils.hasPermission(mActivity, CAMERA)) {
            requestPermissions(
                    new String[]{WRITE_EXTERNAL_STORAGE,
                            CAMERA},
                    REQUEST_CAMERA);
        } else {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle image capture, nothing happens and no feedback is given.
                if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                    File storage = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // The timestamp prefix plus createTempFile's own random part keeps names
                    // unique. The files stay in the app's external pictures directory.
                    File photoFile = File.createTempFile(String.valueOf(System.currentTimeMillis()),
                            JPG,
                            storage);
                    // Stored before launch because the camera writes into the EXTRA_OUTPUT URI and
                    // does not return the path.
                    mImageUrl = photoFile.getAbsolutePath();
                    Uri photoURI = FileProvider.getUriForFile(mActivity,
                            FILE_PROVIDER_AUTHORITY,
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    openStartActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, is ignored. A denial
        // does nothing, and a grant re-runs the original action.
        if (mActivity != null && grantResults.length > 0) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    if (grantResults.length >= 2
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        makePhoto();
                    }
                    break;
                case REQUEST_GALLERY:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooseFromGallery();
                    }
                    break;
            }
        }
    }

    private void openStartActivityForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Takes no result code, so for the camera it returns mImageUrl whenever one is set, whatever
     * the outcome of the capture. It returns null when no path can be found.
     */
    public String onActivityResult(int requestCode, Intent data) {
        if (mActivity != null) {
            Cursor cursor = null;
            switch (requestCode) {
                case ChooseImageHelper.REQUEST_CAMERA:
                    try {
                        if (mImageUrl != null) {
                            return mImageUrl;
                        } else if (data != null && data.getExtras() != null) {
                            // Used only when no temp path was stored; the "data" extra is read as
                            // a String.
                            return data.getExtras().getString("data");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    return null;
                case ChooseImageHelper.REQUEST_GALLERY:
                    if (data != null) {
                        try {
                            Uri selectedImage = data.getData();
                            String[] filePath = new String[]{MediaStore.Images.Media.DATA};
                            // Asks the content resolver for the MediaStore DATA column of the
                            // picked URI. With no row, it falls back to the URI's own path
                            // component.
                            cursor = mActivity.getContentResolver().query(selectedImage, filePath, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(filePath[0]);
                                return cursor.getString(columnIndex);
                            } else {
                                return selectedImage.getPath();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    return null;
                default:
                    return null;
            }
        }
        return null;
    }
}
