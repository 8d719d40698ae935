/*
 * Shows a dialog prefilled with the current tags text. OK passes the trimmed text to the target
 * fragment by calling its onActivityResult directly with RESULT_OK, so the caller must set a
 * target fragment before showing it. Cancel passes nothing back.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.lannoren.appmakerstorenative.R;

/**
 * Edits an article's tags as one comma-separated text, e.g. "view, nature". OK returns the text
 * to the target fragment under "tags_arg".
 */
public class InformationDialogAddTagsFragment extends DialogFragment {

    /**
     * The same key carries the starting text in the arguments and the edited text in the result
     * Intent.
     */
    public static final String TAGS_ARG = "tags_arg";

    public static InformationDialogAddTagsFragment newInstance(String tags) {
        Bundle args = new Bundle();
        args.putString(TAGS_ARG, tags);
        InformationDialogAddTagsFragment fragment = new InformationDialogAddTagsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_gadget_information_add_tags, null);
        final EditText etTags = (EditText) view.findViewById(R.id.etTags);
        // A null tags argument leaves the field empty.
        etTags.setText(getArguments().getString(TAGS_ARG));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tags_title)
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no target fragment, OK only closes the dialog.
                        if (getTargetFragment() != null) {
                            Intent data = new Intent();
                            // Only surrounding spaces are trimmed; splitting on commas is left to
                            // the receiver.
                            data.putExtra(TAGS_ARG, etTags.getText().toString().trim());
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
