/*
 * Holds an instant as epoch milliseconds, together with a UTC offset in minutes and a date-only
 * flag, and converts between that and ISO-8601 text. parse() matches the text against one regular
 * expression, builds the instant with a GregorianCalendar and records any offset it found.
 * format() shifts the instant by the stored offset and reads the fields back in UTC, so the
 * printed wall-clock time is the local time at that offset. All fields are final, and equals and
 * hashCode compare the same three values.
 */
package com.brilevan.util.iso8601;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parse/write ISO-8601 date/times. The format is nearly-but-not-quite compliant with ISO-8601.
 *
 *
 * <p>This class can be formatted as either {@code YYYY-MM-DD} or {@code YYYY-MM-DDTHH:MM:SS.sss+HH:MM}.
 * The constructor that accepts time zone information uses the zone's offset at the given date,
 * so DST is taken into account.
 * </p>
 */
public final class IsoDateFormatter implements Serializable {

    /**
     * Formatting and zone-qualified parsing both work in this zero-offset zone and apply offsets
     * by hand.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("GMT");
    /**
     * Group 1-3 are the date, 4 the whole time part, 5-7 hour, minute and second, 8 the fraction
     * with its dot, 9 the whole zone, 10 the sign, and 11-12 the offset hours and minutes; parse()
     * reads the groups by these numbers.
     */
    private static final Pattern ISO8601_PATTERN =
            Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");

    private final boolean dateOnly;
    private final long millis;
    /**
     * Minutes east of UTC; always 0 for date-only values.
     */
    private final int offsetMinutes;

    public IsoDateFormatter(Date date, TimeZone timeZone) {
        // getOffset returns milliseconds, so dividing by 60000 gives minutes; a null zone passes
        // null, and the private constructor then uses the default zone.
        this(false, date.getTime(), timeZone == null ? null : timeZone.getOffset(date.getTime()) / 60000);
    }

    private IsoDateFormatter(boolean dateOnly, long millis, Integer offsetMinutes) {
        this.dateOnly = dateOnly;
        this.millis = millis;
        // The default zone's offset is taken at this instant, not at the present moment.
        this.offsetMinutes = dateOnly ? 0 : offsetMinutes != null ? offsetMinutes : TimeZone.getDefault().getOffset(millis) / 60000;
    }

    public final long getMillis() {
        return millis;
    }

    public final String format() {
        StringBuilder formatted = new StringBuilder();
        GregorianCalendar gregorianCalendar = new GregorianCalendar(UTC);

        // Adding the offset before reading the fields in UTC yields local time; for example,
        // millis 0 with offset 60 reads as 1970-01-01 01:00:00.
        gregorianCalendar.setTimeInMillis(millis + (((long)offsetMinutes) * 60000L));

        appendPadded(formatted, gregorianCalendar.get(Calendar.YEAR), 4);
        formatted.append('-');
        // Calendar months start at 0, hence the +1.
        appendPadded(formatted, gregorianCalendar.get(Calendar.MONTH) + 1, 2);
        formatted.append('-');
        appendPadded(formatted, gregorianCalendar.get(Calendar.DAY_OF_MONTH), 2);
        if (!dateOnly) {
            formatted.append('T');
            appendPadded(formatted, gregorianCalendar.get(Calendar.HOUR_OF_DAY), 2);
            formatted.append(':');
            appendPadded(formatted, gregorianCalendar.get(Calendar.MINUTE), 2);
            formatted.append(':');
            appendPadded(formatted, gregorianCalendar.get(Calendar.SECOND), 2);
            if (gregorianCalendar.isSet(Calendar.MILLISECOND)) {
                // milliseconds
                formatted.append('.');
                appendPadded(formatted, gregorianCalendar.get(Calendar.MILLISECOND), 3);
            }

                /*
                 * timezone offset
                 */

            int offset = offsetMinutes;


            // A zero offset prints as Z rather than +00:00.
            if (offset == 0) {
                formatted.append('Z');
            } else {
                if (offset > 0) {
                    formatted.append('+');
                } else {
                    formatted.append('-');
                    offset = -offset;
                }

                // The offset is non-negative from here on; for example, -330 has already written
                // '-' and prints 05:30.
                int hour = offset / 60;
                int minutes = offset % 60;

                appendPadded(formatted, hour, 2);
                formatted.append(':');
                appendPadded(formatted, minutes, 2);
            }
        }
        return formatted.toString();
    }

    @Override
    public final String toString() {
        return format();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IsoDateFormatter)) {
            return false;
        }
        IsoDateFormatter other = (IsoDateFormatter) o;
        return dateOnly == other.dateOnly &&
                millis == other.millis &&
                offsetMinutes == other.offsetMinutes;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike.
        return Arrays.hashCode(new long[] {millis, dateOnly ? 1 : 0, offsetMinutes});
    }

    public static IsoDateFormatter parse(String text) {

        Matcher match = ISO8601_PATTERN.matcher(text);

        // matches() requires the whole string to fit; for example, a trailing space fails. Errors
        // surface as NumberFormatException, as they do from the Integer.parseInt calls below.
        if (!match.matches()) {
            throw new NumberFormatException("Invalid date/time format: " + text);
        }

        int year = Integer.parseInt(match.group(1));
        // Calendar wants a zero-based month; format() adds the 1 back.
        int month = Integer.parseInt(match.group(2)) - 1;
        int day = Integer.parseInt(match.group(3));
        boolean dateTime = match.group(4) != null;
        // The pattern accepts a zone after a bare date, so that combination is rejected here; for
        // example, 2020-01-01Z throws.
        boolean timeZone = match.group(9) != null;

        if (timeZone && !dateTime) {
            throw new NumberFormatException("Invalid date/time format, cannot specify time zone shift without specifying time: " + text);
        }

        int hour = 0;
        int minute = 0;
        int second = 0;
        int millisecond = 0;

        if (dateTime) {
            hour = Integer.parseInt(match.group(5));
            minute = Integer.parseInt(match.group(6));
            second = Integer.parseInt(match.group(7));
            int fractionStart = 1;
            if (match.group(8) != null) {
                // Scales the fraction to milliseconds by its digit count: .5 gives 5 / 10^-2 =
                // 500, and .123456 gives 123456 / 10^3 = 123 after truncation.
                millisecond = (int) (((float) Integer.parseInt(match.group(8).substring(fractionStart)) / Math.pow(10, match.group(8).substring(fractionStart).length() - 3)));
            }
        }

        // Date-only text is read as UTC midnight. A time without a zone is read in the default
        // zone. A time with a zone is read as if it were UTC and corrected below.
        GregorianCalendar calendar = new GregorianCalendar(dateTime && !timeZone ? TimeZone.getDefault() : UTC);

        calendar.set(year, month, day, hour, minute, second);
        // A new calendar starts at the current time and the set call above leaves milliseconds
        // alone, so this line is needed to stop the current millisecond from carrying over.
        calendar.set(Calendar.MILLISECOND, millisecond);

        long unixTime = calendar.getTimeInMillis();
        Integer offsetMinutes = null;

        if (dateTime && timeZone) {

            int tzMinutes =
                    Character.toUpperCase(match.group(9).charAt(0)) == 'Z'
                            ? 0
                            : Integer.parseInt(match.group(11)) * 60 + Integer.parseInt(match.group(12));

            // the sign group is only present for a numeric offset, not for 'Z'
            if (match.group(10) != null && match.group(10).charAt(0) == '-') {
                tzMinutes = -tzMinutes;
            }

            // Local time minus the offset gives UTC: 10:00 at +02:00 becomes 08:00 UTC, and 120 is
            // kept so that format() prints +02:00 again.
            unixTime -= ((long) tzMinutes) * 60000L;
            offsetMinutes = tzMinutes;
        }

        // For a time without a zone, offsetMinutes stays null, so the constructor fills in the
        // default zone's offset at that instant.
        return new IsoDateFormatter(!dateTime, unixTime, offsetMinutes);
    }

    /**
     * Writes number left-padded with zeros to length digits; a minus sign goes before the padding.
     */
    private static void appendPadded(StringBuilder buffer, int number, int length) {
        if (number < 0) {
            buffer.append('-');
            number = -number;
        }

        int digits = 0;
        int i = number;

        while (i > 0) {
            ++digits;
            i /= 10;
        }

        // Zero counts as having no digits, so it becomes length zeros (0 with length 2 gives 00),
        // and the append below is skipped for it.
        for (i = length - digits; i > 0; --i) {
            buffer.append('0');
        }

        if (number != 0) {
            buffer.append(number);
        }
    }
}
