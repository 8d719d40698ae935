package com.lannoren.appmakerstorenative.gadgets;

/**
 * Maps a gadget key to the class name of its top-level fragment. Names rather than classes, so a
 * gadget whose screen is missing from a build fails only when it is opened.
 */
public class GadgetLoader {

    private static final String PACKAGE = "com.lannoren.appmakerstorenative.gadgets.";

    /**
     * Null for keys that have no screen, such as ad or like-button settings.
     */
    public static String getFragmentNameByKey(String key) {
        if (key == null) {
            return null;
        }
        switch (key) {
            case "take_away":
                return PACKAGE + "take_away.TakeAwayMainFragment";
            case "goods":
                return PACKAGE + "goods.GoodsMainFragment";
            case "information":
                return PACKAGE + "information.InformationMainFragment";
            case "poi":
                return PACKAGE + "poi.PoiMainFragment";
            case "you_tube":
                return PACKAGE + "you_tube.YouTubeMainFragment";
            case "events":
                return PACKAGE + "events.EventsMainFragment";
            case "stamp":
                return PACKAGE + "stamp.StampMainFragment";
            case "booking":
                return PACKAGE + "booking.BookingMainFragment";
            case "form_editor":
                return PACKAGE + "form_editor.FormEditorMainFragment";
            default:
                return null;
        }
    }
}
