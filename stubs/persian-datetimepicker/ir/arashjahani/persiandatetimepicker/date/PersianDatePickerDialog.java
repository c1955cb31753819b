// Stand-in for the ir.arashjahani persiandatetimepicker library's PersianDatePickerDialog (its makers
// publish it on no registry this project can reach): a dialog listing the days of the selectable
// months as Persian dates. In range mode the first tap picks the start and the second the end (a
// tap on or before the start begins again); otherwise one tap picks the date. The pick goes to the
// listener when the OK button is pressed, or at once when autoDismiss is on.
package ir.arashjahani.persiandatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ir.arashjahani.persiandatetimepicker.utils.PersianCalendar;

public class PersianDatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(PersianDatePickerDialog dialog, PersianCalendar persianCalendar);

        void onRangeDateSet(PersianDatePickerDialog dialog, PersianCalendar start, PersianCalendar end);
    }

    private OnDateSetListener listener;
    private int initialYear;
    private int initialMonth;
    private int initialDay;
    private int primaryColorRes;
    private int textOnPrimaryColorRes;
    private int selectedDayColor = Color.BLUE;
    private int rangeColor = Color.LTGRAY;
    private int buttonTextColor = Color.BLUE;
    private int startYear = -1;
    private int startMonth;
    private int endYear;
    private int endMonth;
    private boolean rangeSelection;
    private boolean autoDismiss;

    private final List<PersianCalendar> days = new ArrayList<>();
    private PersianCalendar start;
    private PersianCalendar end;

    public static PersianDatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        PersianDatePickerDialog dialog = new PersianDatePickerDialog();
        dialog.listener = listener;
        dialog.initialYear = year;
        dialog.initialMonth = month;
        dialog.initialDay = day;
        return dialog;
    }

    public void setPrimaryColor(@ColorRes int colorRes) {
        primaryColorRes = colorRes;
    }

    public void setTextOnPrimaryColor(@ColorRes int colorRes) {
        textOnPrimaryColorRes = colorRes;
    }

    public void setSelectedDayColor(String color) {
        selectedDayColor = Color.parseColor(color);
    }

    public void setRangeColor(String color) {
        rangeColor = Color.parseColor(color);
    }

    public void setButtonTextColor(String color) {
        buttonTextColor = Color.parseColor(color);
    }

    /** The months that can be picked, from startYear/startMonth to endYear/endMonth (months 0-based). */
    public void setSelectableRange(int startYear, int startMonth, int endYear, int endMonth) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
    }

    public void enableRangeSelection() {
        rangeSelection = true;
    }

    public void autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month;
    }

    private void collectDays() {
        days.clear();
        int first = startYear < 0 ? monthIndex(initialYear, initialMonth) : monthIndex(startYear, startMonth);
        int last = startYear < 0 ? first : monthIndex(endYear, endMonth);
        // A Persian year starts in March of the Gregorian year 621 later; walk the Gregorian days
        // around the range and keep those whose Persian month falls in it.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(first / 12 + 621, Calendar.MARCH, 1);
        while (true) {
            PersianCalendar persian = new PersianCalendar();
            persian.setTimeInMillis(day.getTimeInMillis());
            int index = monthIndex(persian.getPersianYear(), persian.getPersianMonth());
            if (index > last) break;
            if (index >= first) days.add(persian);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        collectDays();
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(requireContext());
        header.setPadding(32, 32, 32, 32);
        if (primaryColorRes != 0) header.setBackgroundColor(ContextCompat.getColor(requireContext(), primaryColorRes));
        if (textOnPrimaryColorRes != 0) header.setTextColor(ContextCompat.getColor(requireContext(), textOnPrimaryColorRes));
        ListView list = new ListView(requireContext());
        ArrayAdapter<PersianCalendar> adapter = new ArrayAdapter<PersianCalendar>(requireContext(),
                android.R.layout.simple_list_item_1, days) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                PersianCalendar item = getItem(position);
                view.setText(item.getPersianLongDate());
                boolean picked = item == start || item == end;
                boolean inRange = start != null && end != null && item.after(start) && item.before(end);
                view.setBackgroundColor(picked ? selectedDayColor : inRange ? rangeColor : Color.TRANSPARENT);
                return view;
            }
        };
        list.setAdapter(adapter);
        for (int i = 0; i < days.size(); i++) {
            PersianCalendar item = days.get(i);
            if (item.getPersianYear() == initialYear && item.getPersianMonth() == initialMonth
                    && item.getPersianDay() == initialDay) {
                list.setSelection(i);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            PersianCalendar picked = days.get(position);
            if (!rangeSelection || start == null || end != null || !picked.after(start)) {
                start = picked;
                end = null;
            } else {
                end = picked;
            }
            header.setText(start.getPersianShortDate() + (end != null ? " - " + end.getPersianShortDate() : ""));
            adapter.notifyDataSetChanged();
            if (autoDismiss && (!rangeSelection || end != null)) {
                deliver();
                dismiss();
            }
        });
        content.addView(header);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> deliver())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonTextColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonTextColor);
        });
        return dialog;
    }

    private void deliver() {
        if (listener == null || start == null) return;
        if (rangeSelection) {
            listener.onRangeDateSet(this, start, end);
        } else {
            listener.onDateSet(this, start);
        }
    }
}
