/*
 * Sends a filled-in form for one gadget to the server as a multipart POST on a background thread,
 * with a progress dialog shown while it runs. onPreExecute shows the dialog on the UI thread.
 * doInBackground builds the request URL from string resources and the gadget id, adds a token
 * Authorization header when a token was given, and returns the HTTP status, or -1 if the call
 * threw. onPostExecute closes the dialog, then shows a success alert for 200 or an error toast for
 * 404, 422 or -1.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.utils.Toaster;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;

public class FormEditorSendRequestAsyncTask extends AsyncTask<MultipartEntityBuilder, Void, Integer> {

    /**
     * Marks a request that threw IOException before any status was read; onPostExecute handles it
     * in the same branch as 404 and 422.
     */
    private static final int STATUS_CODE_RESPONSE_ERROR = -1;
    private static final int STATUS_CODE_RESPONSE_SUCCESS = 200;
    private static final int STATUS_CODE_RESPONSE_NOT_FOUND = 404;
    private static final int STATUS_CODE_RESPONSE_UNPROCESSABLE_ENTITY = 422;

    private Context context;
    private long gadgetId;
    private String title;
    /**
     * Stays null when the three-argument constructor is used, and then no Authorization header is
     * sent.
     */
    private String token;
    private ProgressDialog progressDialog;

    public FormEditorSendRequestAsyncTask(Context context, long gadgetId, String title) {
        this.context = context;
        this.gadgetId = gadgetId;
        this.title = title;
    }

    public FormEditorSendRequestAsyncTask(Context context, long gadgetId, String title, String token) {
        this.context = context;
        this.gadgetId = gadgetId;
        this.title = title;
        this.token = token;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Replaces the dialog's standard content with the app's progress layout once the dialog is
        // showing.
        progressDialog.setContentView(R.layout.progressdialog);
    }

    @Override
    protected Integer doInBackground(MultipartEntityBuilder... multipartEntityBuilder) {
        publishProgress();
        int statusCode = STATUS_CODE_RESPONSE_ERROR;
        String appApiVersion = context.getString(R.string.api_version);
        String apiKey = context.getString(R.string.api_key);
        // Example: with api_version "2", api_key "k" and gadgetId 42 the URL is API_DOMAIN +
        // "/native/api/v2/apps/k/gadgets/42/form_editor/create_result.json".
        String requestUrl = BuildConfig.API_DOMAIN + "/native/api/v" + appApiVersion + "/apps/" + apiKey + "/gadgets/" + String.valueOf(gadgetId) + "/form_editor/create_result.json";
        HttpPost httpPost = new HttpPost(requestUrl);
        if (token != null) {
          httpPost.setHeader("Authorization", "Token token=" + token);
        }
        // Only the first builder passed to execute is used; calling execute with none throws
        // ArrayIndexOutOfBoundsException here.
        HttpEntity entity = multipartEntityBuilder[0].build();
        httpPost.setEntity(entity);

        HttpClient client = new DefaultHttpClient();
        HttpResponse response = null;
        try {
            response = client.execute(httpPost);
            // Any status is returned as-is, and codes other than 200, 404 and 422 match no case in
            // onPostExecute, so the user gets no feedback for them.
            statusCode = response.getStatusLine().getStatusCode();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the client's connections are released whether execute returned or
            // threw.
            client.getConnectionManager().shutdown();
        }
        return statusCode;
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);
        progressDialog.dismiss();
        switch (statusCode) {
            case STATUS_CODE_RESPONSE_SUCCESS:
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(context.getString(R.string.data_sent_successfully))
                        .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case STATUS_CODE_RESPONSE_NOT_FOUND:
            case STATUS_CODE_RESPONSE_UNPROCESSABLE_ENTITY:
            case STATUS_CODE_RESPONSE_ERROR:
                // The cast requires that the task was built with an Activity as its context.
                Toaster.showError((Activity) context, context.getString(R.string.send_error));
                break;
        }
    }

}
