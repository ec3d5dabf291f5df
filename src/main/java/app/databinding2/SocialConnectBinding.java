/*
 * Binds a social-account settings card. Its 85-slot mapBindings array, with the root at slot 0,
 * carries twelve repeated service rows and four standalone labels. Each row is a ConstraintLayout
 * holding an icon, a name label, a SwitchButton, a switch icon and a divider, and eight rows add a
 * second label. The constructor passes every view except the root straight to
 * ConnectSocialMediaCard. The binding cycle itself tracks only one dirty flag, since no variables,
 * fields or includes are bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public class SocialConnectBinding extends ConnectSocialMediaCard {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 2, 48 and 49 are standalone labels. Slots 3 to 8 show the basic row: container,
        // icon, name label, switch, switch icon, divider. Rows starting at 21, 34, 41, 50, 57, 64,
        // 71 and 78 add a user label and take seven slots. In the row at 78 that label sits at 83,
        // after the switch pair rather than before it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_connect, 1);
        sViewsWithIds.put(R.id.ctv_connect_all_your, 2);
        // First row block, slots 3 to 8, with no user label; the blocks at 9, 15 and 28 follow the
        // same six-slot shape.
        sViewsWithIds.put(R.id.layout_whats_app, 3);
        sViewsWithIds.put(R.id.civ_whats_app, 4);
        sViewsWithIds.put(R.id.ctv_whats_app, 5);
        sViewsWithIds.put(R.id.switch_whatsapp, 6);
        sViewsWithIds.put(R.id.civ_switch_whats_app, 7);
        sViewsWithIds.put(R.id.vd_below_whatsapp, 8);
        sViewsWithIds.put(R.id.layout_telegram, 9);
        sViewsWithIds.put(R.id.civ_telegram, 10);
        sViewsWithIds.put(R.id.ctv_telegram, 11);
        sViewsWithIds.put(R.id.switch_telegram, 12);
        sViewsWithIds.put(R.id.civ_switch_telegram, 13);
        sViewsWithIds.put(R.id.vd_below_telegram, 14);
        sViewsWithIds.put(R.id.layout_viber, 15);
        sViewsWithIds.put(R.id.civ_viber, 16);
        sViewsWithIds.put(R.id.ctv_viber, 17);
        sViewsWithIds.put(R.id.switch_viber, 18);
        sViewsWithIds.put(R.id.civ_switch_viber, 19);
        sViewsWithIds.put(R.id.vd_below_viber, 20);
        // Seven-slot row: the user label at 24 sits between the name label at 23 and the switch at
        // 25.
        sViewsWithIds.put(R.id.layout_fb_messenger, 21);
        sViewsWithIds.put(R.id.civ_fb_messenger, 22);
        sViewsWithIds.put(R.id.ctv_fb_messenger, 23);
        sViewsWithIds.put(R.id.ctv_user_messenger, 24);
        sViewsWithIds.put(R.id.switch_fb_messenger, 25);
        sViewsWithIds.put(R.id.civ_switch_fb_messenger, 26);
        sViewsWithIds.put(R.id.vd_below_fb_messenger, 27);
        sViewsWithIds.put(R.id.layout_line, 28);
        sViewsWithIds.put(R.id.civ_line, 29);
        sViewsWithIds.put(R.id.ctv_line, 30);
        sViewsWithIds.put(R.id.switch_line, 31);
        sViewsWithIds.put(R.id.civ_switch_line, 32);
        sViewsWithIds.put(R.id.vd_below_line, 33);
        sViewsWithIds.put(R.id.layout_we_chat, 34);
        sViewsWithIds.put(R.id.civ_we_chat, 35);
        sViewsWithIds.put(R.id.ctv_we_chat, 36);
        sViewsWithIds.put(R.id.ctv_user_we_chat, 37);
        sViewsWithIds.put(R.id.switch_we_chat, 38);
        sViewsWithIds.put(R.id.civ_switch_we_chat, 39);
        sViewsWithIds.put(R.id.vd_below_we_chat, 40);
        sViewsWithIds.put(R.id.layout_skype, 41);
        sViewsWithIds.put(R.id.civ_skype, 42);
        sViewsWithIds.put(R.id.ctv_skype, 43);
        sViewsWithIds.put(R.id.ctv_user_skype, 44);
        sViewsWithIds.put(R.id.switch_skype, 45);
        sViewsWithIds.put(R.id.civ_switch_skype, 46);
        sViewsWithIds.put(R.id.vd_below_skype, 47);
        // 48 and 49 are labels placed between row blocks, so the next row starts at 50.
        sViewsWithIds.put(R.id.ctv_social_media, 48);
        sViewsWithIds.put(R.id.ctv_connect_social_media, 49);
        sViewsWithIds.put(R.id.layout_instagram, 50);
        sViewsWithIds.put(R.id.civ_instagram, 51);
        sViewsWithIds.put(R.id.ctv_instagram, 52);
        sViewsWithIds.put(R.id.ctv_user_insta, 53);
        sViewsWithIds.put(R.id.switch_instagram, 54);
        sViewsWithIds.put(R.id.civ_switch_instagram, 55);
        sViewsWithIds.put(R.id.vd_below_instagram, 56);
        sViewsWithIds.put(R.id.layout_facebook, 57);
        sViewsWithIds.put(R.id.civ_facebook, 58);
        sViewsWithIds.put(R.id.ctv_facebook, 59);
        sViewsWithIds.put(R.id.ctv_user_facebook, 60);
        sViewsWithIds.put(R.id.switch_facebook, 61);
        sViewsWithIds.put(R.id.civ_switch_facebook, 62);
        sViewsWithIds.put(R.id.vd_below_facebook, 63);
        sViewsWithIds.put(R.id.layout_twitter, 64);
        sViewsWithIds.put(R.id.civ_twitter, 65);
        sViewsWithIds.put(R.id.ctv_twitter, 66);
        sViewsWithIds.put(R.id.ctv_user_twitter, 67);
        sViewsWithIds.put(R.id.switch_twitter, 68);
        sViewsWithIds.put(R.id.civ_switch_twitter, 69);
        sViewsWithIds.put(R.id.vd_below_twitter, 70);
        sViewsWithIds.put(R.id.layout_linked_in, 71);
        sViewsWithIds.put(R.id.civ_linked_in, 72);
        sViewsWithIds.put(R.id.ctv_linked_in, 73);
        sViewsWithIds.put(R.id.ctv_user_linked_in, 74);
        sViewsWithIds.put(R.id.switch_linked_in, 75);
        sViewsWithIds.put(R.id.civ_switch_linked_in, 76);
        sViewsWithIds.put(R.id.vd_below_linked_in, 77);
        // Last row: the user label moves to 83, after switch 81 and switch icon 82, so this
        // block's offsets differ from the other seven-slot rows.
        sViewsWithIds.put(R.id.layout_pinterest, 78);
        sViewsWithIds.put(R.id.civ_pinterest, 79);
        sViewsWithIds.put(R.id.ctv_pinterest, 80);
        sViewsWithIds.put(R.id.switch_pinterest, 81);
        sViewsWithIds.put(R.id.civ_switch_pinterest, 82);
        sViewsWithIds.put(R.id.ctv_user_pinterest, 83);
        // 84 is the highest slot, which is why mapBindings is asked for 85.
        sViewsWithIds.put(R.id.vd_below_pinterest, 84);
    }

    /**
     * The root LinearLayout from slot 0 is kept here rather than passed to the superclass.
     */
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public SocialConnectBinding(DataBindingComponent bindingComponent, View root) {
        // 85 slots: the root plus the 84 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 85, null, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private SocialConnectBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 0 is the local field count. Because each view type has its own id prefix, the
        // alphabetical order of the id names puts the arguments in runs: 24 ImageViews, 24
        // CustomTextViews, 12 ConstraintLayouts, 12 SwitchButtons, then 12 Views. A row's icon and
        // switch icon are therefore not adjacent; slot 42 is followed by slot 62. Adding a row
        // means inserting each of its views at its alphabetical position in the matching run.
        super(bindingComponent, root, 0,
                (ImageView) objs[58], (ImageView) objs[22],
                (ImageView) objs[51], (ImageView) objs[29],
                (ImageView) objs[72], (ImageView) objs[79],
                (ImageView) objs[42], (ImageView) objs[62],
                (ImageView) objs[26], (ImageView) objs[55],
                (ImageView) objs[32], (ImageView) objs[76],
                (ImageView) objs[82], (ImageView) objs[46],
                (ImageView) objs[13], (ImageView) objs[69],
                (ImageView) objs[19], (ImageView) objs[39],
                (ImageView) objs[7], (ImageView) objs[10],
                (ImageView) objs[65], (ImageView) objs[16],
                (ImageView) objs[35], (ImageView) objs[4],
                (CustomTextView) objs[1], (CustomTextView) objs[2],
                (CustomTextView) objs[49], (CustomTextView) objs[59],
                (CustomTextView) objs[23], (CustomTextView) objs[52],
                (CustomTextView) objs[30], (CustomTextView) objs[73],
                (CustomTextView) objs[80], (CustomTextView) objs[43],
                (CustomTextView) objs[48], (CustomTextView) objs[11],
                (CustomTextView) objs[66], (CustomTextView) objs[60],
                (CustomTextView) objs[53], (CustomTextView) objs[74],
                (CustomTextView) objs[24], (CustomTextView) objs[83],
                (CustomTextView) objs[44], (CustomTextView) objs[67],
                (CustomTextView) objs[37], (CustomTextView) objs[17],
                (CustomTextView) objs[36], (CustomTextView) objs[5],
                (ConstraintLayout) objs[57], (ConstraintLayout) objs[21],
                (ConstraintLayout) objs[50], (ConstraintLayout) objs[28],
                (ConstraintLayout) objs[71], (ConstraintLayout) objs[78],
                (ConstraintLayout) objs[41], (ConstraintLayout) objs[9],
                (ConstraintLayout) objs[64], (ConstraintLayout) objs[15],
                (ConstraintLayout) objs[34], (ConstraintLayout) objs[3],
                (SwitchButton) objs[61], (SwitchButton) objs[25],
                (SwitchButton) objs[54], (SwitchButton) objs[31],
                (SwitchButton) objs[75], (SwitchButton) objs[81],
                (SwitchButton) objs[45], (SwitchButton) objs[12],
                (SwitchButton) objs[68], (SwitchButton) objs[18],
                (SwitchButton) objs[38], (SwitchButton) objs[6],
                (View) objs[63], (View) objs[27],
                (View) objs[56], (View) objs[33],
                (View) objs[77], (View) objs[84],
                (View) objs[47], (View) objs[14],
                (View) objs[70], (View) objs[20],
                (View) objs[40], (View) objs[8]);
        // -1 keeps every bit set until invalidateAll below replaces it with 1.
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, free because no local fields were declared.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view value is set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed, so this always declines a rebind.
        return false;
    }
}
