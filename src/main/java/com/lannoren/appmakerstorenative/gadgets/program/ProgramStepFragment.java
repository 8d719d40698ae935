/*
 * Shows one calendar entry of a program gadget. onCreate reads the gadget id and the entry id from
 * the arguments. onCreateView inflates the layout and sends a CalendarDataRequest through the
 * fragment's spice manager, and its success callback fills the three text views it captured. The
 * views stay empty until that request succeeds, and failures go to BaseErrorRequestListener.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.CalendarData;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CalendarDataRequest;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.TagLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * One step of a program gadget, opened from a calendar push with the gadget id and the
 * "calendar_data_arg" id. The entry is loaded from the server: its title, time, text and form values.
 */
public class ProgramStepFragment extends BaseAppFragment {

    private long mGadgetId;
    private long mCalendarDataId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GadgetParamBundle params = new GadgetParamBundle(getArguments());
        mGadgetId = params.getGadgetId();
        // A missing "calendar_data_arg" key reads as 0, because Bundle.getLong returns 0 when the
        // key is absent.
        mCalendarDataId = params.getBundle().getLong("calendar_data_arg");
        TagLog.i(this, "Program step " + mCalendarDataId + " of gadget " + mGadgetId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_program_step, container, false);
        // These are final so the anonymous listener below can write to them when the response
        // arrives.
        final TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        final TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        final TextView tvText = (TextView) view.findViewById(R.id.tvText);
        getSpiceManager().execute(new CalendarDataRequest(getActivity(), mGadgetId, mCalendarDataId),
                new BaseErrorRequestListener<CalendarData>(getActivity()) {
                    @Override
                    public void onRequestSuccess(CalendarData calendarData) {
                        tvTitle.setText(calendarData.getTitle());
                        // The time is shown in the app's configured timezone, not the device's.
                        // With the timezone "UTC" and a start of 0 millis, the line reads "01 Jan
                        // 1970 00:00" in an English locale.
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
                        format.setTimeZone(TimeZone.getTimeZone(AppContentSettings.getInstance().getTimezone()));
                        tvTime.setText(format.format(new Date(calendarData.getStartAtMillis())));
                        StringBuilder text = new StringBuilder(calendarData.getText());
                        if (calendarData.getFormValues() != null) {
                            // Each form value becomes an extra line "key: value" after the entry
                            // text, in the map's iteration order; a null map adds nothing.
                            for (Map.Entry<String, FormValue> entry : calendarData.getFormValues().entrySet()) {
                                text.append("\n").append(entry.getKey()).append(": ").append(entry.getValue().getValue());
                            }
                        }
                        tvText.setText(text);
                    }
                });
        return view;
    }
}
