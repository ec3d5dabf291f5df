/*
 * Lets the user pick up to four theme colours for a card design and sends each choice to the
 * parent dialog. setupData reads the Card from the arguments, and setupCallbacks then shows one to
 * four colour rows by design type, filling each circle with the stored colour or a per-type
 * default. A tap on a row reaches onClick, which opens a ColorPickerDialog tagged with that row's
 * request code. onColorSelected uses the code to update the circle, write the colour into
 * card.cardDesign and have the parent CardDesignDialog reload. All of these share and change the
 * same Card instance.
 */
package app.carddesign.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTheme;
import app.common.AnalyticsLogger;
import app.databinding2.CircleStatsBinding2;
import app.ui.CollectionUtils;
import app.util.AppUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignDialog;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * Serves both as click listener for the colour rows and as listener for the picker's results, so
 * both callbacks land on this one instance.
 */
public class CardThemeFragment extends BaseStubFragment implements View.OnClickListener, ColorPickerDialogListener {

    /**
     * Null until bindViews runs, so every method that touches views needs bindViews to have been
     * called first.
     */
    public CircleStatsBinding2 binding;

    /**
     * Set in setupData; onColorSelected edits its cardDesign in place and hands this same object
     * to the parent.
     */
    public Card card;

    /**
     * Each code is sent to the picker as its id and comes back as dialogId. They must stay
     * distinct, because onColorSelected checks them in order and only the first match would run:
     * if secondary were also 101, a secondary pick would update the primary row.
     */
    public int primaryRequestCode = 101;
    public int secondaryRequestCode = 102;
    public int tertiaryRequestCode = 103;
    public int quaternaryRequestCode = 104;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_theme;
    }

    @Override
    public void bindViews(View rootView) {
        // Binds the inflated root view; the panels, texts and circles used below all come from
        // this binding.
        binding = CircleStatsBinding2.bind(rootView);
    }

    @Override
    public void setupAdapter() {
        // All four rows share this fragment as listener; onClick tells them apart by view id.
        binding.panelOne.setOnClickListener(this);
        binding.panelThree.setOnClickListener(this);
        binding.panelFour.setOnClickListener(this);
        binding.panelTwo.setOnClickListener(this);
    }

    @Override
    public void setupData() {
        // The parcel in the arguments must be a Card or the cast throws ClassCastException;
        // setupCallbacks and onColorSelected both dereference card, so this must have run before
        // them.
        card = (Card) CollectionUtils.extractParcel(getArguments());
    }

    @Override
    public void setupCallbacks() {
        // The design type decides which rows appear and which fallback colour each circle gets;
        // onColorSelected computes it again for the primary row.
        int designType = CardUtils.getDesignType(card);

        // Each design type shows its own set of colour rows; unknown types leave the views untouched
        switch (designType) {
            // Type 1 shows a single row labelled as the icon colour and backed by
            // cardDesign.iconColor rather than firstColor; with no usable iconColor the circle
            // shows colorBlue4A.
            case 1:
                binding.textOne.setText(getString(R.string.label_icons_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.GONE);
                binding.panelFour.setVisibility(View.GONE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_icons_color));
                // When isValidString rejects the stored value, the resource colour is used
                // instead; a string that passes but that Color.parseColor cannot read throws
                // IllegalArgumentException.
                if (AppUtils.isValidString(card.cardDesign.iconColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.iconColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorBlue4A));

                break;

            // Type 3 shows primary and secondary rows with the generic defaults as fallbacks. For
            // example, a valid firstColor with a rejected secondColor gives circleOne the stored
            // colour and circleThree defaultSecondary.
            case 3:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.GONE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign
                            .firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.defaultPrimary));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign
                            .secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.defaultSecondary));
                break;

            // Type 4 shows one row backed by firstColor and falls back to colorBlue4A, like type
            // 1.
            case 4:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.GONE);
                binding.panelFour.setVisibility(View.GONE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_card_theme_color));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorBlue4A));
                break;

            // Type 6 adds a third row, circleFour, backed by thirdColor with defaultTertiary as
            // its fallback.
            case 6:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.VISIBLE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                binding.textFive.setText(getString(R.string.label_tertiary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.defaultPrimary));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign.secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.defaultSecondary));

                if (AppUtils.isValidString(card.cardDesign.thirdColor))
                    binding.circleFour.setCircleColor(Color.parseColor(card.cardDesign.thirdColor));
                else
                    binding.circleFour.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.defaultTertiary));
                break;

            // Types 22 and 21 use the same two-row layout as type 3 but their own fallback
            // colours, so a card with no stored colours still opens with that type's palette.
            case 22:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.GONE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign
                            .firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorYellowCC));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign.secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.colorGrey33));
                break;

            case 21:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.GONE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorYellow97));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign.secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(),
                            R.color.colorGrey26));
                break;

            // Types 23 and 24 show three rows like type 6, each with its own fallback palette.
            case 23:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.VISIBLE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                binding.textFive.setText(getString(R.string.label_tertiary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorYellowC9));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign.secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorGrey33));

                if (AppUtils.isValidString(card.cardDesign.thirdColor))
                    binding.circleFour.setCircleColor(Color.parseColor(card.cardDesign.thirdColor));
                else
                    binding.circleFour.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorRedC7));
                break;

            case 24:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.VISIBLE);
                binding.panelTwo.setVisibility(View.GONE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                binding.textFive.setText(getString(R.string.label_tertiary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorBlue077));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign.secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorBlue03));

                if (AppUtils.isValidString(card.cardDesign.thirdColor))
                    binding.circleFour.setCircleColor(Color.parseColor(card.cardDesign.thirdColor));
                else
                    binding.circleFour.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorBlue15));
                break;

            // Type 25 is the only type that shows all four rows; the fourth, circleTwo in
            // panelTwo, is backed by cardDesign.forthColor.
            case 25:
                binding.textOne.setText(getString(R.string.label_card_theme_color));
                binding.panelOne.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.VISIBLE);
                binding.panelFour.setVisibility(View.VISIBLE);
                binding.panelTwo.setVisibility(View.VISIBLE);

                binding.textTwo.setText(getString(R.string.label_primary));
                binding.textFour.setText(getString(R.string.label_secondary));
                binding.textFive.setText(getString(R.string.label_tertiary));
                binding.textThree.setText(getString(R.string.label_quaternary));
                if (AppUtils.isValidString(card.cardDesign.firstColor))
                    binding.circleOne.setCircleColor(Color.parseColor(card.cardDesign.firstColor));
                else
                    binding.circleOne.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorBlue2B));

                if (AppUtils.isValidString(card.cardDesign.secondColor))
                    binding.circleThree.setCircleColor(Color.parseColor(card.cardDesign.secondColor));
                else
                    binding.circleThree.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorGreen4C));

                if (AppUtils.isValidString(card.cardDesign.thirdColor))
                    binding.circleFour.setCircleColor(Color.parseColor(card.cardDesign.thirdColor));
                else
                    binding.circleFour.setCircleColor(ContextCompat.getColor(getContext(), R.color
                            .colorYellowFFD));

                if (AppUtils.isValidString(card.cardDesign.forthColor))
                    binding.circleTwo.setCircleColor(Color.parseColor(card.cardDesign.forthColor));
                else
                    binding.circleTwo.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorRedF77));
                break;

        }
    }

    /**
     * Listeners are attached in setupAdapter, so this hook has nothing to do.
     */
    @Override
    public void setupListeners() {

    }

    @Override
    public void setupToolbar() {

    }

    /**
     * The fragment keeps no reference to its activity, so attaching and detaching need no work.
     */
    @Override
    public void onAttached(FragmentActivity context) {

    }

    @Override
    public void onDetached(FragmentActivity context) {

    }

    /**
     * Finds the tapped row, takes its request code and its current circle colour, and opens the
     * picker on that colour, so the picker starts from what the user already sees.
     */
    @Override
    public void onClick(View v) {
        ColorPickerDialog dialog;
        int id;
        int color;
        switch (v.getId()) {
            case R.id.layout_primary_color:
                id = primaryRequestCode;
                color = binding.circleOne.getCircleColor();
                break;

            case R.id.layout_secondary_color:
                id = secondaryRequestCode;
                color = binding.circleThree.getCircleColor();
                break;

            // The quaternary id goes with circleTwo and the tertiary id with circleFour, matching
            // the rows that setupCallbacks fills from forthColor and thirdColor.
            case R.id.layout_quaternary_color:
                id = quaternaryRequestCode;
                color = binding.circleTwo.getCircleColor();
                break;

            case R.id.layout_tertiary_color:
                id = tertiaryRequestCode;
                color = binding.circleFour.getCircleColor();
                break;

            // A click from any other view opens no picker.
            default:
                return;
        }
        // The picker is set up through its argument keys: id comes back as dialogId, color is the
        // starting colour, presets offers the library's material palette, alpha is off, and both
        // custom and preset pages are allowed.
        dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("dialogType", 1);
        args.putInt("color", color);
        args.putIntArray("presets", ColorPickerDialog.MATERIAL_COLORS);
        args.putBoolean("alpha", false);
        args.putBoolean("allowCustom", true);
        args.putBoolean("allowPresets", true);
        args.putInt("dialogTitle", R.string.cpv_default_title);
        args.putBoolean("showColorShades", true);
        args.putInt("colorShape", 1);
        args.putInt("presetsButtonText", R.string.cpv_presets);
        args.putInt("customButtonText", R.string.cpv_custom);
        args.putInt("selectedButtonText", R.string.cpv_select);
        dialog.setArguments(args);

        // Registering this fragment is what routes the picked colour to onColorSelected; the child
        // fragment manager makes the picker belong to this fragment.
        dialog.setColorPickerDialogListener(this);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Closing the picker without a choice changes nothing, so the circles and the card keep their
     * current values.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * Each branch updates one circle, stores the colour string in the matching CardTheme field and
     * asks the parent CardDesignDialog to rebuild its preview with the edited card.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        if (dialogId == primaryRequestCode) {
            binding.circleOne.setCircleColor(color);
            // The colour is written into the card's existing CardTheme object, so anything holding
            // this card sees the change even before the parent reloads.
            CardTheme theme = card.cardDesign;
            // design type 1 only colours the icons
            if (CardUtils.getDesignType(card) == 1)
                theme.iconColor = AnalyticsLogger.append(color, AnalyticsLogger.prefix("#"));
            else
                theme.firstColor = AnalyticsLogger.append(color, AnalyticsLogger.prefix("#"));
            card.cardDesign = theme;

            // With no parent fragment, the circle and card are still updated but no reload
            // happens; otherwise the parent must be a CardDesignDialog, or the cast throws
            // ClassCastException.
            if (getParentFragment() == null) return;
            ((CardDesignDialog) getParentFragment()).reloadCardDesign(card);

        } else if (dialogId == secondaryRequestCode) {
            binding.circleThree.setCircleColor(color);
            CardTheme theme = card.cardDesign;
            // Every row builds its string the same way, with a "#" prefix, and setupCallbacks
            // later reads it back with Color.parseColor.
            theme.secondColor = AnalyticsLogger.append(color, AnalyticsLogger.prefix("#"));
            card.cardDesign = theme;

            if (getParentFragment() == null) return;
            ((CardDesignDialog) getParentFragment()).reloadCardDesign(card);

        } else if (dialogId == tertiaryRequestCode) {
            binding.circleFour.setCircleColor(color);
            CardTheme theme = card.cardDesign;
            theme.thirdColor = AnalyticsLogger.append(color, AnalyticsLogger.prefix("#"));
            card.cardDesign = theme;

            if (getParentFragment() == null) return;
            ((CardDesignDialog) getParentFragment()).reloadCardDesign(card);

        } else if (dialogId == quaternaryRequestCode) {
            binding.circleTwo.setCircleColor(color);
            CardTheme theme = card.cardDesign;
            // The fourth row writes cardDesign.forthColor, the field setupCallbacks reads for
            // circleTwo under type 25.
            theme.forthColor = AnalyticsLogger.append(color, AnalyticsLogger.prefix("#"));
            card.cardDesign = theme;

            if (getParentFragment() == null) return;
            ((CardDesignDialog) getParentFragment()).reloadCardDesign(card);

        }


    }
}
