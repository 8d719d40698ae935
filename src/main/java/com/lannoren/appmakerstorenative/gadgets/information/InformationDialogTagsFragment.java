/*
 * Receives the tags as a list of parcelable holders plus the or/and choice, and shows them as a
 * multi-choice list above two radio buttons. Ticking a tag updates the checked flag of the holder
 * at that index. OK returns the whole list, with every holder's flag, and the or flag to the
 * target fragment through a direct onActivityResult call using
 * InformationMainFragment.RESULT_CODE. Cancel returns nothing.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.lannoren.appmakerstorenative.R;

import java.util.ArrayList;

/**
 * Picks the tags to filter articles by and whether an article needs any (or) or all (and) of
 * them. OK returns both to the target fragment.
 */
public class InformationDialogTagsFragment extends DialogFragment {

    /**
     * Both keys are used for the arguments and again as the extras of the result Intent.
     */
    private static final String ARG_TAGS = "array_list_tags";
    private static final String ARG_OR = "or_and";

    public static InformationDialogTagsFragment newInstance(ArrayList<InformationMainFragment.TagInfoHolder> tags, boolean orCondition) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_TAGS, tags);
        args.putBoolean(ARG_OR, orCondition);
        InformationDialogTagsFragment fragment = new InformationDialogTagsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This list is the one that is changed by ticks and later returned, so its order must
        // match the names array.
        final ArrayList<InformationMainFragment.TagInfoHolder> tags = getArguments().getParcelableArrayList(ARG_TAGS);
        // The builder takes parallel arrays, so names[i] and checked[i] describe the tag at index
        // i.
        String[] names = new String[tags.size()];
        boolean[] checked = new boolean[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            names[i] = tags.get(i).getName();
            checked[i] = tags.get(i).isChecked();
        }

        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_gadget_information_tags_condition, null);
        final RadioButton rbOr = (RadioButton) view.findViewById(R.id.rbOr);
        RadioButton rbAnd = (RadioButton) view.findViewById(R.id.rbAnd);
        boolean orCondition = getArguments().getBoolean(ARG_OR);
        // Exactly one of the two buttons starts checked: or when the flag is true, and otherwise.
        rbOr.setChecked(orCondition);
        rbAnd.setChecked(!orCondition);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tags_title)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // `which` is the index of the ticked row, which is also the index of its
                        // holder in tags.
                        tags.get(which).setChecked(isChecked);
                    }
                })
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no target fragment, OK only closes the dialog.
                        if (getTargetFragment() != null) {
                            Intent data = new Intent();
                            // Only the or button is read; "and" is returned as false.
                            data.putExtra(ARG_OR, rbOr.isChecked());
                            data.putParcelableArrayListExtra(ARG_TAGS, tags);
                            getTargetFragment().onActivityResult(getTargetRequestCode(), InformationMainFragment.RESULT_CODE, data);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
