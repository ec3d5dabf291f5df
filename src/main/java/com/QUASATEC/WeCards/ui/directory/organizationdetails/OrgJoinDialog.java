/*
 * Dialog with two modes chosen by its arguments. Given an Organization, it shows the membership
 * question and a Join button. Join requires a non-empty answer and hands it back through listener
 * with position 0. Given a membership Card, it shows the member, hides the answer field and
 * requests the stored answer from the server. It then offers approve and reject, which post a
 * status for the card and hand the updated card back with position -1. The ButterKnife binder
 * fills the view fields.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.rest.RestClient;
import app.card.model.Card;
import app.card.model.Organization;
import app.directory.organization.list.JoinDialogApiResponse;
import app.directory.organization.list.JoinDialogTouchListener;
import app.card.actions2.CardUtils;
import app.network.request.RequestParams;

public class OrgJoinDialog extends BaseDialogFragment {

    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.civ_profile)
    public CircleImageView civProfile;
    @BindView(R.id.ctv_profile_title)
    public CustomTextView ctvProfileTitle;
    @BindView(R.id.layout_profile)
    public ConstraintLayout layoutProfile;
    @BindView(R.id.ctv_membership_form_title)
    public CustomTextView ctvMembershipFormTitle;
    @BindView(R.id.ctv_que_title)
    public CustomTextView ctvQueTitle;
    @BindView(R.id.cet_ans)
    public CustomEditText cetAns;
    @BindView(R.id.ctv_ans)
    public CustomTextView ctvAns;
    @BindView(R.id.layout_nested_scroll_view)
    public NestedScrollView layoutNestedScrollView;
    @BindView(R.id.cbtn_approve)
    public CustomTextView cbtnApprove;
    @BindView(R.id.cbtn_reject)
    public CustomTextView cbtnReject;
    @BindView(R.id.layout_btns)
    public ConstraintLayout layoutBtns;
    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    @BindView(R.id.cbtn_left)
    public CustomTextView cbtnLeft;
    @BindView(R.id.cbtn_right)
    public CustomTextView cbtnRight;
    
    /**
     * Receives join answers and review results. It is set from outside; when it is null, a valid
     * Join neither reports anything nor closes the dialog.
     */
    public ItemActionListener listener;
    /**
     * The Card under review, set only when the object argument is a Card. submitStatus reads its
     * cardId and writes the new status into it.
     */
    public Card membership;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_org_join;
    }

    @Override
    public void onPreSetup() {

    }

    @Override
    public void loadArguments() {
        Bundle args = getArguments();
        // An organization can arrive as the parcelable under organization, as the object argument,
        // or as both. If both are present, the object argument is bound second and its text wins.
        if (args != null && args.containsKey("organization")) {
            Organization object = args.getParcelable("organization");
            if (object != null) {
                bindOrganization(object);
            }
        }

        if (CollectionUtils.hasObjectArgument(getArguments())) {
            if (CollectionUtils.getObjectArgument(getArguments()) instanceof Organization) {
                bindOrganization((Organization) CollectionUtils.getObjectArgument(getArguments()));
            }

            if (CollectionUtils.getObjectArgument(getArguments()) instanceof Card) {
                // instanceof has already ruled out null, so card is non-null from here on.
                Card card = (Card) CollectionUtils.getObjectArgument(getArguments());

                this.membership = card;

                if (card != null) {
                    ctvProfileTitle.setText(card.getFullName());
                    ViewUtils.loadCroppedImage(getActivity(), false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, civProfile);
                }

                // In review mode, the editable answer and Join are hidden, and the read-only
                // answer with approve and reject is shown. The answer is requested by
                // organization_membership_answer_id, and JoinDialogApiResponse handles the reply.
                if (CardUtils.needsMembershipAnswer(this.membership)) {
                    ViewUtils.setVisibilityFlag(false, cbtnRight, cetAns);
                    ViewUtils.setVisibilityFlag(true, ctvAns, cbtnApprove, cbtnReject);

                    Card answerCard = this.membership;
                    ApiResponse callback = new JoinDialogApiResponse(this);
                    RestClient restClient = new RestClient();
                    FragmentActivity activity = getActivity();
                    ApiInterface apiInterface = RestClient.getApiInterface();
                    RequestParams params = new RequestParams();
                    CollectionUtils.addSessionParams(getContext(), params);
                    params.put("organization_membership_answer_id", answerCard.organizationMembershipAnswerId);
                    restClient.callApi(activity, callback, apiInterface.callOrgMembershipAnswerDetail(params), true);
                }
            }
        }
    }

    @Override
    public void setupViews() {
        setRootView(layoutMain);

        ViewUtils.clearCompoundDrawables(cbtnLeft);
        cbtnLeft.setText(getString(R.string.label_cancel));

        cbtnRight.setText(getString(R.string.label_join));
        cbtnRight.setVisibility(View.VISIBLE);

        // Name and photo are visible only when the dialog was not opened from
        // OrganizationDetailsActivity.
        ViewUtils.setVisibilityFlag(isFromOtherScreen(), ctvProfileTitle, civProfile);
    }

    @Override
    public void configureWindow(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void resizeWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and 88% of the screen height, truncated to int; on a 2000-pixel
                // screen that is 1760.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.88));
            }
        }
    }

    @Override
    public void setupListeners() {
        layoutNestedScrollView.setOnTouchListener(new JoinDialogTouchListener(OrgJoinDialog.this));
    }

    @Override
    public void onStateChanged(boolean isPaused, int state, String error, boolean isMitigated) {

    }

    /**
     * Compares the source name from the arguments with OrganizationDetailsActivity's simple name,
     * ignoring case. A null name makes equalsIgnoreCase return false, so it counts as another
     * screen.
     */
    public final boolean isFromOtherScreen() {
        String sourceName = CollectionUtils.getSourceName(getArguments());
        return !(OrganizationDetailsActivity.class.getSimpleName().equalsIgnoreCase(sourceName));
    }

    @OnClick({R.id.civ_profile, R.id.cbtn_approve, R.id.cbtn_left, R.id.cbtn_right, R.id.cbtn_reject})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Assigned only in the approve and reject cases; every other case returns before
        // submitStatus.
        String status;
        switch (id) {
            case R.id.cbtn_left:
                dismissDialog();
                return;
            case R.id.cbtn_right:
                // An empty answer shows an error toast and keeps the dialog open.
                boolean isAnsValid = true;

                if (!AppUtils.hasText(cetAns)) {
                    isAnsValid = false;

                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_write_your_ans_for_requested_que));
                }

                if (isAnsValid && listener != null) {
                    // The answer is trimmed before it is sent back.
                    Intent data = buildResultIntent();
                    data.putExtra("membership_answer", AppUtils.getTrimmedText(cetAns));
                    listener.onItemAction(null, 0, data, null);

                    dismissDialog();
                }

                return;
            // "1" approves and "2" rejects the membership request
            case R.id.cbtn_approve:
                status = "1";
                break;
            case R.id.cbtn_reject:
                status = "2";
                break;
            // The profile image is bound to this method too, but its id lands here and the click
            // does nothing.
            default:
                return;
        }

        submitStatus(status);
    }

    /**
     * Posts card_id and status together with the session parameters, and needs membership to be
     * set, since its cardId is read directly. On failure the server message is toasted and the
     * dialog stays open. On success the message is toasted, the card's status is updated, and card
     * and status go to the listener with position -1. The dialog then closes whether or not a
     * listener exists.
     */
    public final void submitStatus(final String status) {
        ApiResponse callback = new ApiResponse() {
            @Override
            public void onFail(Result result) {
                ToastHelper.showErrorToast(getActivity(), result.getMessage());
            }

            @Override
            public void onSuccess(Result result) {
                ToastHelper.showInfoToast(getActivity(), result.getMessage());

                if (listener != null) {
                    Intent data = buildResultIntent();

                    if (membership != null) {
                        membership.status = status;
                        CollectionUtils.putObjectExtra(membership, data);
                    }

                    CollectionUtils.putStatusExtra(data, status);

                    listener.onItemAction(null, -1, data);
                }

                dismissDialog();
            }
        };

        RestClient restClient = new RestClient();
        FragmentActivity activity = getActivity();
        ApiInterface apiInterface = RestClient.getApiInterface();
        Card object = membership;
        RequestParams params = new RequestParams();
        CollectionUtils.addSessionParams(getContext(), params);
        params.put("card_id", object.cardId);
        params.put("status", status);
        restClient.callApi(activity, callback, apiInterface.callOrgApproveReject(params), true);
    }

    /**
     * Null is ignored. The organization's name and photo are shown only when opened from another
     * screen; the membership question is always set.
     */
    public void bindOrganization(Organization organization) {
        if (organization != null) {
            if (isFromOtherScreen()) {
                ctvProfileTitle.setText(organization.organizationName);
                ViewUtils.loadCroppedImage(getActivity(), false, organization.photo, R.drawable.circle, R.drawable.circle, civProfile);
            }

            ctvQueTitle.setText(organization.membershipQuestion);
        }
    }

}
