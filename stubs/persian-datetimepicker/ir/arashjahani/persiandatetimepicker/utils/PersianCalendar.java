// Stand-in for the ir.arashjahani persiandatetimepicker library's PersianCalendar (its makers
// publish it on no registry this project can reach): a Gregorian calendar that also reads as a
// Persian (Jalali) date, through saman.zamani.persiandate's PersianDate. Months are 0-based, as in
// java.util.Calendar.
package ir.arashjahani.persiandatetimepicker.utils;

import java.util.GregorianCalendar;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class PersianCalendar extends GregorianCalendar {

    private PersianDate persian() {
        return new PersianDate(getTime());
    }

    public int getPersianYear() {
        return persian().getShYear();
    }

    public int getPersianMonth() {
        return persian().getShMonth() - 1;
    }

    public int getPersianDay() {
        return persian().getShDay();
    }

    /** For example 1402/05/09. */
    public String getPersianShortDate() {
        return new PersianDateFormat("Y/m/d").format(persian());
    }

    /** Day name, day, month name and year, for example "دوشنبه 9 مرداد 1402". */
    public String getPersianLongDate() {
        return new PersianDateFormat("l j F Y").format(persian());
    }
}
