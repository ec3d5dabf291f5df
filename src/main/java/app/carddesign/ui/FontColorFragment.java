/*
 * Lets the user pick font colors for a card design. The card comes from the fragment arguments,
 * and its font color type decides which of two color panels appear, how they are labelled and
 * which design color fields they edit. Tapping a panel opens a preset color picker set to that
 * panel's current color. A chosen color is written into the card as a # string, and a parent
 * design dialog is asked to reload the card.
 */
package app.carddesign.ui;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.common.AnalyticsLogger;
import app.databinding2.CircleStatsBinding;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import app.base.viewstub.BaseStubFragment;
import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jaredrummler.android.colorpicker.ColorShape;

public class FontColorFragment extends BaseStubFragment
        implements View.OnClickListener,  ColorPickerDialogListener {

    public CircleStatsBinding binding;
    /**
     * Font color type of the card from CardUtils; it picks which panels show and which design
     * fields a chosen color writes.
     */
    public int colorType;

    /**
     * Dialog ids for the left and right pickers; onColorSelected tells the sides apart by them, so
     * the two must differ.
     */
    public int firstColorRequestCode = 101;
    public int secondColorRequestCode = 102;


    /**
     * The card being edited; color choices change its design in place.
     */
    public Card fragmentArgs;



    @Override
    public void bindViews(View view) {

        binding = CircleStatsBinding.bind(view);
    }

    @Override
    public void setupToolbar() {

        // Needs fragmentArgs already loaded by setupData, otherwise the type is computed from a
        // null card.
        colorType = CardUtils.getFontColorType(fragmentArgs);

    }

    @Override
    public void setupData() {
        // Reads the card from the arguments bundle; the same object is edited and later passed to
        // the parent for reloading.
        fragmentArgs = (Card) CollectionUtils.getItemFromBundle(
                getArguments());


    }

    // shows the color panels that the card's font color type uses
    @Override
    public void setupCallbacks() {

        // Types 21 and 22 show both panels, 1, 4, 5 and 6 only the left, and 24 only the right;
        // any other type leaves panel visibility as the layout sets it.
        switch (colorType) {
            case 21:
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                binding.leftLabel.setText(getString(R.string.label_full_name_font_color));
                binding.rightLabel.setText(getString(R.string.label_content_font_color));

                // A missing or invalid stored color falls back to white; a valid string must be in
                // a form Color.parseColor accepts, or it throws IllegalArgumentException.
                if (AppUtils.isValidString(fragmentArgs.cardDesign.fullNameFontColor))
                    binding.leftCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.fullNameFontColor));
                else
                    binding.leftCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                if (AppUtils.isValidString(fragmentArgs.cardDesign.contentFontColor))
                    binding.rightCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.contentFontColor));
                else
                    binding.rightCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                break;
            case 22:
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                binding.leftLabel.setText(getString(R.string.label_company_name_font_color));
                binding.rightLabel.setText(getString(R.string.label_content_font_color));

                if (AppUtils.isValidString(fragmentArgs.cardDesign.companyNameFontColor))
                    binding.leftCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.companyNameFontColor));
                else
                    binding.leftCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                if (AppUtils.isValidString(fragmentArgs.cardDesign.contentFontColor))
                    binding.rightCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.contentFontColor));
                else
                    binding.rightCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                break;
            // Types 4 and 6 show the company name color and types 1 and 5 the full name color in
            // the left panel, and the left label keeps its layout text.
            case 4:
            case 6:
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.GONE);

                if (AppUtils.isValidString(fragmentArgs.cardDesign.companyNameFontColor))
                    binding.leftCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.companyNameFontColor));
                else
                    binding.leftCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                break;

            // Type 24 shows only the content color, in the right panel.
            case 24:
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                binding.rightLabel.setText(getString(R.string.label_content_font_color));

                if (AppUtils.isValidString(fragmentArgs.cardDesign.contentFontColor))
                    binding.rightCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.contentFontColor));
                else
                    binding.rightCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                break;

            case 1:
            case 5:
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.GONE);

                if (AppUtils.isValidString(fragmentArgs.cardDesign.fullNameFontColor))
                    binding.leftCircle.setCircleColor(Color.parseColor(fragmentArgs.cardDesign.fullNameFontColor));
                else
                    binding.leftCircle.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));

                break;

        }
    }

    @Override
    public void setupAdapter() {
        // Both panels share this fragment as their click listener, and onClick tells them apart by
        // view id.
        binding.leftPanel.setOnClickListener(this);
        binding.rightPanel.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_font_color;
    }

    @Override
    public void onDialogDismissed(int position) {

    }

    @Override
    public void onClick(View view) {


        ColorPickerDialog dialog;

        // Any other view id returns before a dialog is shown, so dialog is always assigned by the
        // time it is shown.
        switch (view.getId()) {
            case R.id.layout_first_font_color: {
                int[] mColorChoices = ColorPickerDialog.MATERIAL_COLORS;
                // Opens the material color presets with shades, no alpha slider and the circle's
                // current color preselected; the dialog id tells onColorSelected which side was
                // picked.
                dialog = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS).setAllowPresets(true)
                        .setDialogTitle(R.string.cpv_default_title).setShowColorShades(true).setColorShape(ColorShape.CIRCLE).setPresets(mColorChoices)
                        .setColor(binding.leftCircle.getCircleColor()).setShowAlphaSlider(false).setDialogId(firstColorRequestCode).create();

            }
            break;

            case R.id.layout_second_font_color: {

                int[] mColorChoices = ColorPickerDialog.MATERIAL_COLORS;
                dialog = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS).setAllowPresets(true)
                        .setDialogTitle(R.string.cpv_default_title).setShowColorShades(true).setColorShape(ColorShape.CIRCLE).setPresets(mColorChoices)
                        .setColor(binding.rightCircle.getCircleColor()).setShowAlphaSlider(false).setDialogId(secondColorRequestCode).create();

            }
            break;

            default:
                return;
        }

        // Registering this fragment routes the chosen color to onColorSelected.
        dialog.setColorPickerDialogListener(this);
        dialog.show(getChildFragmentManager(), dialog.getTag());


    }


    @Override
    public void onColorSelected(int requestCode, int selectedColor) {

        // screenItem and fragmentArgs are the same object, so the design fields change in place
        // and the later reassignment keeps that same reference.
        Card screenItem = fragmentArgs;

        if (requestCode == firstColorRequestCode) {
            // The circle shows the new color even for a type that has no case below, such as 24,
            // which changes no field on this side.
            binding.leftCircle.setCircleColor(selectedColor);

            // Types 21, 1 and 5 write the full name color, and types 22, 4 and 6 write the company
            // name color.
            switch (colorType) {
                case 22:
                    screenItem.cardDesign.companyNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));

                    break;
                case 21:
                    screenItem.cardDesign.fullNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));

                    break;

                case 1:
                case 5:
                    screenItem.cardDesign.fullNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));
                    break;

                case 4:
                    screenItem.cardDesign.companyNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));

                    break;

                case 6:
                    screenItem.cardDesign.companyNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));
                    break;
            }

            fragmentArgs = screenItem;

            // The cast requires the parent to be a CardDesignDialog; with no parent the change
            // stays only in fragmentArgs.
            if (getParentFragment() != null)
                ((CardDesignDialog) getParentFragment()).reloadCardDesign(screenItem);
            return;
        }
        if (requestCode == secondColorRequestCode) {
            binding.rightCircle.setCircleColor(selectedColor);

            // Type 21 sets the company name and content colors, 24 the content and full name
            // colors, and 22 only the content color; any other type changes only the circle.
            switch (colorType) {
                case 21: {
                    screenItem.cardDesign.companyNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));
                    // Integer.toHexString gives the ARGB value with alpha, so opaque red
                    // 0xFFFF0000 becomes "#ffff0000", an #AARRGGBB form that Color.parseColor
                    // accepts.
                    screenItem.cardDesign.contentFontColor = "#" + Integer.toHexString(selectedColor);

                }
                break;
                case 24:
                    screenItem.cardDesign.contentFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));
                    screenItem.cardDesign.fullNameFontColor = AnalyticsLogger.appendAndBuild(selectedColor, AnalyticsLogger.startBuilder("#"));

                    break;

                case 22:
                    screenItem.cardDesign.contentFontColor = "#" + Integer.toHexString(selectedColor);
                    break;

            }

            fragmentArgs = screenItem;


            // The parent reload is the same as for the left side, so the card preview reflects the
            // new color.
            if (getParentFragment() != null)
                ((CardDesignDialog) getParentFragment()).reloadCardDesign(screenItem);
            return;
        }
    }

    @Override
    public void onDetached(FragmentActivity context) {

    }

    @Override
    public void onAttached(FragmentActivity context) {

    }

}
