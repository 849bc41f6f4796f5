/*
 * A Dialog whose view is built in onCreate, which runs on the first show, so address must be set
 * before the dialog is shown; listener is read only when OK is tapped. Cancel just dismisses. OK
 * ignores a blank name; otherwise it dismisses the dialog and passes the name on.
 */
package citymap;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.fenvaro.weather.base.databinding.DialogEditCityNameFromMapBinding;
import com.fenvaro.weather.base.ui.map_select_city.location.AddressDialogListener;

/**
 * Lets the user name the picked place before it is added; OK hands a non-empty name to the
 * listener.
 */
public final class AddressDialog extends Dialog {
    public String address;
    public AddressDialogListener listener;
    public DialogEditCityNameFromMapBinding binding;

    public AddressDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEditCityNameFromMapBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.tvCityName.setText(address);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.tvCityName.getText().toString();
            // A name of only spaces, such as "   ", leaves the dialog open; a name that is kept is
            // passed on untrimmed.
            if (TextUtils.isEmpty(name.trim())) {
                return;
            }
            // The dialog is dismissed before the listener runs; with no listener, OK only closes
            // the dialog.
            dismiss();
            if (listener != null) {
                listener.onConfirm(name);
            }
        });
    }
}
