/*
 * Edits an integer preference through a dialog holding a NumberPicker, bounded by min and max
 * values from integer resources. The summary declared for the preference is captured once at
 * construction and kept as a format string, and both getSummary and setSummary fill it with the
 * persisted value, or the resource default if none is stored. onSetInitialValue loads or stores
 * the starting value, onBindDialogView shows it in the picker, and a value is persisted only when
 * the dialog closes with the positive button.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.graph.wifi.settings;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ScanIntervalPreference extends DialogPreference {
    public NumberPicker numberPicker;
    public final int defaultInterval;
    public final int minInterval;
    public final int maxInterval;
    public final CharSequence summaryFormat;
    public Integer selectedInterval;

    public ScanIntervalPreference(Context context,AttributeSet attrs) {
        super(context, attrs);

        setDialogLayoutResource(R.layout.scan_interval_dialog);

        Resources r = context.getResources();

        setPositiveButtonText(r.getText(R.string.button_ok));
        setNegativeButtonText(r.getText(R.string.button_cancel));

        defaultInterval = r.getInteger(R.integer.scan_interval_default);
        minInterval = r.getInteger(R.integer.scan_interval_min);
        maxInterval = r.getInteger(R.integer.scan_interval_max);

        // Captured before any setSummary call replaces the displayed text, so the original text
        // stays available as the format template.
        summaryFormat = super.getSummary();
    }

    @Override
    public CharSequence getSummary() {
        if (summaryFormat != null) {
            // With a format of "%d seconds" and a persisted 15 this returns "15 seconds"; a null
            // format gives no summary at all.
            return String.format(summaryFormat.toString(), getPersistedInt(defaultInterval));
        }

        return null;
    }

    @Override
    public void onBindDialogView(View v) {
        super.onBindDialogView(v);

        numberPicker = v.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(minInterval);
        numberPicker.setMaxValue(maxInterval);
        // When no initial value has been set the picker keeps its current value instead of being
        // positioned.
        if (selectedInterval != null) {
            numberPicker.setValue(selectedInterval);
        }
        numberPicker.setWrapSelectorWheel(false);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            selectedInterval = numberPicker.getValue();
            persistInt(selectedInterval);
            // The argument is ignored by the override below; the call only makes the summary
            // re-render from the value just persisted.
            setSummary(summaryFormat);
        }
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // Falls back to the resource default when the attribute cannot be read as an integer.
        return a.getInteger(index, defaultInterval);
    }

    @Override
    public void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            // Restoring reads the stored value, using the resource default if nothing is stored
            // yet.
            selectedInterval = getPersistedInt(defaultInterval);
        } else {
            selectedInterval = (Integer) defaultValue;
            // A fresh default is written to storage at once, so getSummary and later restores see
            // it.
            persistInt(selectedInterval);
        }
    }

    @Override
    public void setSummary(CharSequence summary) {
        if (summaryFormat != null) {
            // Whatever text the caller passes is discarded: the summary is rebuilt from the format
            // and the persisted value, and nothing is set when there is no format.
            super.setSummary(String.format(summaryFormat.toString(), getPersistedInt(defaultInterval)));
        }
    }
}
