package com.lannoren.appmakerstorenative.gadgets.program;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.TagLog;

/**
 * One step of a program gadget, opened from a calendar push with the gadget id and the
 * "calendar_data_arg" id.
 */
public class ProgramStepFragment extends Fragment {

    private long mGadgetId;
    private long mCalendarDataId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GadgetParamBundle params = new GadgetParamBundle(getArguments());
        mGadgetId = params.getGadgetId();
        mCalendarDataId = params.getBundle().getLong("calendar_data_arg");
        TagLog.i(this, "Program step " + mCalendarDataId + " of gadget " + mGadgetId);
    }
}
