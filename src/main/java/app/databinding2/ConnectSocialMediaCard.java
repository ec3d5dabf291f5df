/*
 * Holds the views of a social-media connection screen as public final fields, each set once by the
 * constructor, so a subclass can pass in what mapBindings found and callers reach each view
 * directly. The views come in per-platform sets for twelve platforms, Facebook through WhatsApp.
 * Each set has an icon, a civSwitch icon, a label, a row layout, a SwitchButton and a view below
 * the row, and eight platforms also get a ctvUser text. Fields and constructor parameters run in
 * alphabetical name order, which is why the groups interleave instead of sitting platform by
 * platform.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

/**
 * The binding of SocialConnectBinding (the layout_connect_social_media layout): its views by id.
 */
public abstract class ConnectSocialMediaCard extends ViewDataBinding {
    /**
     * Platform icons, one per platform. Alphabetical order splits them, so the icons for Telegram
     * through WhatsApp come after the civSwitch group.
     */
    public final ImageView civFacebook;
    public final ImageView civFbMessenger;
    public final ImageView civInstagram;
    public final ImageView civLine;
    public final ImageView civLinkedIn;
    public final ImageView civPinterest;
    public final ImageView civSkype;
    /**
     * Twelve civSwitch icons, one per platform, in the same platform order as the switch fields
     * further down.
     */
    public final ImageView civSwitchFacebook;
    public final ImageView civSwitchFbMessenger;
    public final ImageView civSwitchInstagram;
    public final ImageView civSwitchLine;
    public final ImageView civSwitchLinkedIn;
    public final ImageView civSwitchPinterest;
    public final ImageView civSwitchSkype;
    public final ImageView civSwitchTelegram;
    public final ImageView civSwitchTwitter;
    public final ImageView civSwitchViber;
    public final ImageView civSwitchWeChat;
    public final ImageView civSwitchWhatsApp;
    /**
     * Second half of the platform icons begun at civFacebook, still in alphabetical order.
     */
    public final ImageView civTelegram;
    public final ImageView civTwitter;
    public final ImageView civViber;
    public final ImageView civWeChat;
    public final ImageView civWhatsApp;
    /**
     * ctvConnect, ctvConnectAllYour, ctvConnectSocialMedia and, further down, ctvSocialMedia name
     * no platform. The other ctv fields down to ctvWhatsApp, apart from the ctvUser group, are the
     * twelve platform labels.
     */
    public final CustomTextView ctvConnect;
    public final CustomTextView ctvConnectAllYour;
    public final CustomTextView ctvConnectSocialMedia;
    /**
     * Platform labels; alphabetical order breaks this run at ctvSocialMedia and again at the
     * ctvUser group.
     */
    public final CustomTextView ctvFacebook;
    public final CustomTextView ctvFbMessenger;
    public final CustomTextView ctvInstagram;
    public final CustomTextView ctvLine;
    public final CustomTextView ctvLinkedIn;
    public final CustomTextView ctvPinterest;
    public final CustomTextView ctvSkype;
    /**
     * Sits between the Skype and Telegram labels only because of alphabetical order; it belongs to
     * no platform.
     */
    public final CustomTextView ctvSocialMedia;
    public final CustomTextView ctvTelegram;
    public final CustomTextView ctvTwitter;
    /**
     * ctvUser texts exist for eight platforms only: Line, Telegram, Viber and WhatsApp have none,
     * so code that walks all twelve platforms cannot expect one for each. Instagram and
     * FbMessenger appear here as Insta and Messenger.
     */
    public final CustomTextView ctvUserFacebook;
    public final CustomTextView ctvUserInsta;
    public final CustomTextView ctvUserLinkedIn;
    public final CustomTextView ctvUserMessenger;
    public final CustomTextView ctvUserPinterest;
    public final CustomTextView ctvUserSkype;
    public final CustomTextView ctvUserTwitter;
    public final CustomTextView ctvUserWeChat;
    /**
     * Last three platform labels, resuming after the ctvUser group.
     */
    public final CustomTextView ctvViber;
    public final CustomTextView ctvWeChat;
    public final CustomTextView ctvWhatsApp;
    /**
     * One ConstraintLayout row per platform, twelve in all, in platform order.
     */
    public final ConstraintLayout layoutFacebook;
    public final ConstraintLayout layoutFbMessenger;
    public final ConstraintLayout layoutInstagram;
    public final ConstraintLayout layoutLine;
    public final ConstraintLayout layoutLinkedIn;
    public final ConstraintLayout layoutPinterest;
    public final ConstraintLayout layoutSkype;
    public final ConstraintLayout layoutTelegram;
    public final ConstraintLayout layoutTwitter;
    public final ConstraintLayout layoutViber;
    public final ConstraintLayout layoutWeChat;
    public final ConstraintLayout layoutWhatsApp;
    /**
     * One SwitchButton per platform. The WhatsApp one is spelled switchWhatsapp, unlike
     * civSwitchWhatsApp and layoutWhatsApp, so a name built from a single platform string will not
     * match all three.
     */
    public final SwitchButton switchFacebook;
    public final SwitchButton switchFbMessenger;
    public final SwitchButton switchInstagram;
    public final SwitchButton switchLine;
    public final SwitchButton switchLinkedIn;
    public final SwitchButton switchPinterest;
    public final SwitchButton switchSkype;
    public final SwitchButton switchTelegram;
    public final SwitchButton switchTwitter;
    public final SwitchButton switchViber;
    public final SwitchButton switchWeChat;
    public final SwitchButton switchWhatsapp;
    /**
     * A plain View per platform, named as lying below that platform's row. The WhatsApp entry
     * again ends in lowercase "app".
     */
    public final View vdBelowFacebook;
    public final View vdBelowFbMessenger;
    public final View vdBelowInstagram;
    public final View vdBelowLine;
    public final View vdBelowLinkedIn;
    public final View vdBelowPinterest;
    public final View vdBelowSkype;
    public final View vdBelowTelegram;
    public final View vdBelowTwitter;
    public final View vdBelowViber;
    public final View vdBelowWeChat;
    public final View vdBelowWhatsapp;

    /**
     * Takes the 84 views positionally in field order, after the component, the root and the
     * local-field count. Many neighbours share a type, so a caller that swaps two ImageView or
     * CustomTextView arguments still compiles but binds each field to the other's view. The
     * caller's argument order must match this list exactly.
     */
    public ConnectSocialMediaCard(Object bindingComponent, View root, int localFieldCount
            , ImageView civFacebook
            , ImageView civFbMessenger
            , ImageView civInstagram
            , ImageView civLine
            , ImageView civLinkedIn
            , ImageView civPinterest
            , ImageView civSkype
            , ImageView civSwitchFacebook
            , ImageView civSwitchFbMessenger
            , ImageView civSwitchInstagram
            , ImageView civSwitchLine
            , ImageView civSwitchLinkedIn
            , ImageView civSwitchPinterest
            , ImageView civSwitchSkype
            , ImageView civSwitchTelegram
            , ImageView civSwitchTwitter
            , ImageView civSwitchViber
            , ImageView civSwitchWeChat
            , ImageView civSwitchWhatsApp
            , ImageView civTelegram
            , ImageView civTwitter
            , ImageView civViber
            , ImageView civWeChat
            , ImageView civWhatsApp
            , CustomTextView ctvConnect
            , CustomTextView ctvConnectAllYour
            , CustomTextView ctvConnectSocialMedia
            , CustomTextView ctvFacebook
            , CustomTextView ctvFbMessenger
            , CustomTextView ctvInstagram
            , CustomTextView ctvLine
            , CustomTextView ctvLinkedIn
            , CustomTextView ctvPinterest
            , CustomTextView ctvSkype
            , CustomTextView ctvSocialMedia
            , CustomTextView ctvTelegram
            , CustomTextView ctvTwitter
            , CustomTextView ctvUserFacebook
            , CustomTextView ctvUserInsta
            , CustomTextView ctvUserLinkedIn
            , CustomTextView ctvUserMessenger
            , CustomTextView ctvUserPinterest
            , CustomTextView ctvUserSkype
            , CustomTextView ctvUserTwitter
            , CustomTextView ctvUserWeChat
            , CustomTextView ctvViber
            , CustomTextView ctvWeChat
            , CustomTextView ctvWhatsApp
            , ConstraintLayout layoutFacebook
            , ConstraintLayout layoutFbMessenger
            , ConstraintLayout layoutInstagram
            , ConstraintLayout layoutLine
            , ConstraintLayout layoutLinkedIn
            , ConstraintLayout layoutPinterest
            , ConstraintLayout layoutSkype
            , ConstraintLayout layoutTelegram
            , ConstraintLayout layoutTwitter
            , ConstraintLayout layoutViber
            , ConstraintLayout layoutWeChat
            , ConstraintLayout layoutWhatsApp
            , SwitchButton switchFacebook
            , SwitchButton switchFbMessenger
            , SwitchButton switchInstagram
            , SwitchButton switchLine
            , SwitchButton switchLinkedIn
            , SwitchButton switchPinterest
            , SwitchButton switchSkype
            , SwitchButton switchTelegram
            , SwitchButton switchTwitter
            , SwitchButton switchViber
            , SwitchButton switchWeChat
            , SwitchButton switchWhatsapp
            , View vdBelowFacebook
            , View vdBelowFbMessenger
            , View vdBelowInstagram
            , View vdBelowLine
            , View vdBelowLinkedIn
            , View vdBelowPinterest
            , View vdBelowSkype
            , View vdBelowTelegram
            , View vdBelowTwitter
            , View vdBelowViber
            , View vdBelowWeChat
            , View vdBelowWhatsapp
    ) {
        // Hands the component, the root and the number of observed local fields to ViewDataBinding
        // before any view is stored.
        super(bindingComponent, root, localFieldCount);
        // Each field is final and set exactly once, here. Nothing else in the class writes or
        // checks these fields, so a null passed in stays null.
        this.civFacebook = civFacebook;
        this.civFbMessenger = civFbMessenger;
        this.civInstagram = civInstagram;
        this.civLine = civLine;
        this.civLinkedIn = civLinkedIn;
        this.civPinterest = civPinterest;
        this.civSkype = civSkype;
        this.civSwitchFacebook = civSwitchFacebook;
        this.civSwitchFbMessenger = civSwitchFbMessenger;
        this.civSwitchInstagram = civSwitchInstagram;
        this.civSwitchLine = civSwitchLine;
        this.civSwitchLinkedIn = civSwitchLinkedIn;
        this.civSwitchPinterest = civSwitchPinterest;
        this.civSwitchSkype = civSwitchSkype;
        this.civSwitchTelegram = civSwitchTelegram;
        this.civSwitchTwitter = civSwitchTwitter;
        this.civSwitchViber = civSwitchViber;
        this.civSwitchWeChat = civSwitchWeChat;
        this.civSwitchWhatsApp = civSwitchWhatsApp;
        // After civSwitchWhatsApp, the platform icons resume in the same alphabetical order as the
        // fields.
        this.civTelegram = civTelegram;
        this.civTwitter = civTwitter;
        this.civViber = civViber;
        this.civWeChat = civWeChat;
        this.civWhatsApp = civWhatsApp;
        this.ctvConnect = ctvConnect;
        this.ctvConnectAllYour = ctvConnectAllYour;
        this.ctvConnectSocialMedia = ctvConnectSocialMedia;
        this.ctvFacebook = ctvFacebook;
        this.ctvFbMessenger = ctvFbMessenger;
        this.ctvInstagram = ctvInstagram;
        this.ctvLine = ctvLine;
        this.ctvLinkedIn = ctvLinkedIn;
        this.ctvPinterest = ctvPinterest;
        this.ctvSkype = ctvSkype;
        this.ctvSocialMedia = ctvSocialMedia;
        this.ctvTelegram = ctvTelegram;
        this.ctvTwitter = ctvTwitter;
        this.ctvUserFacebook = ctvUserFacebook;
        this.ctvUserInsta = ctvUserInsta;
        this.ctvUserLinkedIn = ctvUserLinkedIn;
        this.ctvUserMessenger = ctvUserMessenger;
        this.ctvUserPinterest = ctvUserPinterest;
        this.ctvUserSkype = ctvUserSkype;
        this.ctvUserTwitter = ctvUserTwitter;
        this.ctvUserWeChat = ctvUserWeChat;
        this.ctvViber = ctvViber;
        this.ctvWeChat = ctvWeChat;
        this.ctvWhatsApp = ctvWhatsApp;
        this.layoutFacebook = layoutFacebook;
        this.layoutFbMessenger = layoutFbMessenger;
        this.layoutInstagram = layoutInstagram;
        this.layoutLine = layoutLine;
        this.layoutLinkedIn = layoutLinkedIn;
        this.layoutPinterest = layoutPinterest;
        this.layoutSkype = layoutSkype;
        this.layoutTelegram = layoutTelegram;
        this.layoutTwitter = layoutTwitter;
        this.layoutViber = layoutViber;
        this.layoutWeChat = layoutWeChat;
        this.layoutWhatsApp = layoutWhatsApp;
        this.switchFacebook = switchFacebook;
        this.switchFbMessenger = switchFbMessenger;
        this.switchInstagram = switchInstagram;
        this.switchLine = switchLine;
        this.switchLinkedIn = switchLinkedIn;
        this.switchPinterest = switchPinterest;
        this.switchSkype = switchSkype;
        this.switchTelegram = switchTelegram;
        this.switchTwitter = switchTwitter;
        this.switchViber = switchViber;
        this.switchWeChat = switchWeChat;
        this.switchWhatsapp = switchWhatsapp;
        this.vdBelowFacebook = vdBelowFacebook;
        this.vdBelowFbMessenger = vdBelowFbMessenger;
        this.vdBelowInstagram = vdBelowInstagram;
        this.vdBelowLine = vdBelowLine;
        this.vdBelowLinkedIn = vdBelowLinkedIn;
        this.vdBelowPinterest = vdBelowPinterest;
        this.vdBelowSkype = vdBelowSkype;
        this.vdBelowTelegram = vdBelowTelegram;
        this.vdBelowTwitter = vdBelowTwitter;
        this.vdBelowViber = vdBelowViber;
        this.vdBelowWeChat = vdBelowWeChat;
        this.vdBelowWhatsapp = vdBelowWhatsapp;
    }
}
