/*
 * Lets the user design the back of a card, either with one solid color from a color picker or with
 * a background image plus one of four display styles. The image can come from the gallery, the
 * camera, a photo search dialog, or a batch of random Unsplash photos. Every change is written
 * into the three raw back fields of cardDesign.cardDesign, and the same Card is passed to the
 * parent CardDesignDialog through reloadCardDesign. The fields bitmap, imageUri, photos and
 * photoIndex hold the current image and the photo queue, and loadNextPhoto, RandomPhotosCallback
 * and onActivityResult all change them. setupCallbacks reads cardDesign, so setupData must have
 * run before it, and bindViews must have run before any binding access.
 */
package app.carddesign.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.customdialog.CustomBottomSheetDialog;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignDialog;
import com.QUASATEC.WeCards.ui.carddesign.GetUnSplashPhotosDataApi;
import com.QUASATEC.WeCards.ui.carddesign.SearchCardBackgroundDialog;
import com.belrovio.ui.activities.ImageSelectActivity;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import app.base.viewstub.BaseStubFragment;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTheme;
import app.card.model.NavItem;
import app.card.model.UnsplashPhoto;
import app.databinding2.CardProfileBinding;
import app.image.request.AppRequestBuilder;
import app.common.AnalyticsLogger;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class DesignRowBackFragment extends BaseStubFragment
        implements View.OnClickListener, ColorPickerDialogListener,
        ViewActionListener {
    /**
     * Filled in by bindViews, and every view access in this class goes through it, so it is null
     * until the layout has been bound.
     */
    public CardProfileBinding binding;
    /**
     * Passed to the color picker as its dialog id. onColorSelected does not check the id it gets
     * back.
     */
    public int                colorDialogId = 101;
    /**
     * The style option that currently has the highlighted border. It is null until the first
     * selection, and selectShapeOption keeps it to one option at a time.
     */
    public RoundRectView      selectedView;
    /**
     * Card from the fragment arguments. Its theme object is changed in place, and that same
     * instance is handed to the parent on every reload.
     */
    public Card               cardDesign;
    /**
     * Index of the next photo in photos that loadNextPhoto will show. It wraps back to 0 once it
     * passes the end of the list.
     */
    public int                photoIndex;
    /**
     * Queue of search or random photos. Gallery and camera results replace it with an empty list,
     * which hides the cover image and makes refresh do nothing.
     */
    public List<UnsplashPhoto> photos;
    /**
     * Last decoded or downloaded image. applyPhotoToViews draws it into every preview and does
     * nothing while it is null.
     */
    public Bitmap bitmap = null;
    /**
     * Source of the current image. When a style is chosen, its string form is saved as
     * rawBackImage.
     */
    public Uri    imageUri = null;

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupData() {
        // The cast assumes the bundle item is a Card. Any other type throws ClassCastException
        // here.
        cardDesign = (Card) CollectionUtils.getItemFromBundle(getArguments());
    }

    @Override
    public void setupAdapter() {

    }

    @Override
    public void setupCallbacks() {
        // This fragment is the single click listener, and onClick dispatches on the view id.
        binding.layoutCard.setOnClickListener(this);
        binding.layoutHeader.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
        binding.cardShapeOne.setOnClickListener(this);
        binding.cardShapeTwo.setOnClickListener(this);
        binding.cardShapeThree.setOnClickListener(this);
        binding.cardShapeFour.setOnClickListener(this);
        // The card type only matters when no back color is stored: type 1 defaults to the blue
        // color and every other type defaults to white.
        int type = CardUtils.getCardType(cardDesign);
        // A stored color wins. Color.parseColor throws IllegalArgumentException for text it cannot
        // parse; for example "#FFFFFF" gives opaque white.
        if (AppUtils.isValidString(cardDesign.cardDesign.rawBackColor)) {
            int color = Color.parseColor(cardDesign.cardDesign.rawBackColor);
            binding.profileCircleView.setCircleColor(color);
        } else {
            if (type == 1) {
                binding.profileCircleView.setCircleColor(ContextCompat.getColor(getContext(),
                       R.color.colorBlue4A));
            } else {
                binding.profileCircleView.setCircleColor(ContextCompat.getColor(getContext(),
                        R.color.white));
            }
        }
        // Image previews are restored only when both an image and a style are stored. The call
        // reloads the image and clicks the matching style option.
        if (AppUtils.isValidString(cardDesign.cardDesign.rawBackImage) &&
                AppUtils.isValidString(cardDesign.cardDesign.rawImgStyle)) {
            setPhotoViewsVisible(true);
        }

    }

    @Override
    public void bindViews(View view) {
        // The cast assumes the inflated layout produces a CardProfileBinding.
        binding = (CardProfileBinding) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_raw_back;
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker opens on the circle's current color. Because this fragment is set as its
            // listener, the chosen color comes back through onColorSelected.
            case R.id.layout_edit_color:
                int[]          presets = ColorPickerDialog.MATERIAL_COLORS;
                int            color   = binding.profileCircleView.getCircleColor();
                ColorPickerDialog dialog = ColorPickerDialog.newBuilder()
                        .setDialogId(colorDialogId)
                        .setDialogType(1)
                        .setColor(color)
                        .setPresets(presets)
                        .setShowAlphaSlider(false)
                        .setAllowCustom(true)
                        .setAllowPresets(true)
                        .setDialogTitle(R.string.cpv_default_title)
                        .setShowColorShades(true)
                        .setColorShape(1)
                        .setPresetsButtonText(R.string.cpv_presets)
                        .setCustomButtonText(R.string.cpv_custom)
                        .setSelectedButtonText(R.string.cpv_select)
                        .create();
                dialog.setColorPickerDialogListener(DesignRowBackFragment.this);
                dialog.show(getChildFragmentManager(), dialog.getTag());
                break;
            // Removing the image also clears the stored color. The next setupCallbacks therefore
            // falls back to the type-based default color.
            case R.id.civ_delete:
                binding.layoutFooter.setVisibility(View.VISIBLE);
                binding.profileImage.setVisibility(View.GONE);
                binding.coverImage.setVisibility(View.GONE);
                binding.layoutActions.setVisibility(View.GONE);
                CardTheme cardTheme = cardDesign.cardDesign;
                cardTheme.rawBackImage = "";
                cardTheme.rawImgStyle = "";
                cardTheme.rawBackColor = "";
                cardDesign.cardDesign = cardTheme;
                // A parent is only notified when one exists, and the cast assumes that parent is a
                // CardDesignDialog.
                if (getParentFragment() != null) {
                    ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
                }
                break;
            // Shows the next queued photo. Nothing happens when photos is empty.
            case R.id.civ_refresh:
                loadNextPhoto();
                break;
            // onViewAction treats action 0 as gallery, 1 as camera, 2 as search and 3 as random,
            // which is the same order the items are added here.
            case R.id.layout_upload_image:
                CustomBottomSheetDialog dialog1  = new CustomBottomSheetDialog();
                dialog1.listener = this;
                ArrayList<NavItem>      NavItems = new ArrayList<>();
                NavItem                 navItem1 = new NavItem(getString(R.string.label_browse_from_gallery),
                                                               getContext().getDrawable(R.drawable.ic_card_design_gallery));
                NavItems.add(navItem1);
                NavItem navItem2 = new NavItem(getString(R.string.label_take_photo),
                                               getContext().getDrawable(R.drawable.ic_card_design_camera));
                NavItems.add(navItem2);
                NavItem navItem3 = new NavItem(getString(R.string.label_search_photo),
                                               getContext().getDrawable(R.drawable.ic_card_design_photo_search));
                NavItems.add(navItem3);
                NavItem navItem4 = new NavItem(getString(R.string.label_random_photo),
                                               getContext().getDrawable(R.drawable.ic_card_design_random_photo));
                NavItems.add(navItem4);
                dialog1.options = NavItems;
                dialog1.show(getChildFragmentManager(), dialog1.getTag());
                break;
            // Fill, fit, stretch and tile differ only in the stored style text, "1" to "4".
            // setPhotoViewsVisible maps that text back to cardShapeOne through cardShapeFour.
            // imageUri must already be set by a picked, loaded or restored image.
            case R.id.layout_fill:
                // The tapped view must be a RoundRectView, or this cast throws.
                selectShapeOption((RoundRectView) v);
                CardTheme cardTheme1 = cardDesign.cardDesign;
                // A white back color is stored together with the image, so the color field is
                // never empty while an image is set.
                cardTheme1.rawBackColor = "#FFFFFF";
                cardTheme1.rawBackImage = imageUri.toString();
                cardTheme1.rawImgStyle = "1";
                cardDesign.cardDesign = cardTheme1;
                if (getParentFragment() != null) {
                    ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
                }
                break;
            // Same steps as fill, with style "2".
            case R.id.layout_fit:
                selectShapeOption((RoundRectView) v);
                CardTheme cardTheme2 = cardDesign.cardDesign;
                cardTheme2.rawBackImage = imageUri.toString();
                cardTheme2.rawBackColor = "#FFFFFF";
                cardTheme2.rawImgStyle = "2";
                cardDesign.cardDesign = cardTheme2;
                if (getParentFragment() != null) {
                    ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
                }
                break;
            // Same steps as fill, with style "3".
            case R.id.layout_stretch:
                selectShapeOption((RoundRectView) v);
                CardTheme cardTheme3 = cardDesign.cardDesign;
                cardTheme3.rawBackImage = imageUri.toString();
                cardTheme3.rawBackColor = "#FFFFFF";
                cardTheme3.rawImgStyle = "3";
                cardDesign.cardDesign = cardTheme3;
                if (getParentFragment() != null) {
                    ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
                }
                break;
            // Same steps as fill, with style "4".
            case R.id.layout_tile:
                selectShapeOption((RoundRectView) v);
                CardTheme cardTheme4 = cardDesign.cardDesign;
                cardTheme4.rawBackImage = imageUri.toString();
                cardTheme4.rawBackColor = "#FFFFFF";
                cardTheme4.rawImgStyle = "4";
                cardDesign.cardDesign = cardTheme4;
                if (getParentFragment() != null) {
                    ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps a single highlighted option. For example, tapping option two after option one sets
     * option one's border width to 0 and gives option two a 3dp blue border.
     */
    public final void selectShapeOption(RoundRectView v) {
        if (selectedView != null) {
            selectedView.setBorderWidth(0);
        }
        v.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorBlue3a83));
        v.setBorderWidthDp(3);
        selectedView = v;
    }

    @Override
    public void onColorSelected(int dialogId, int color) {

        // A picked color replaces any image: the style and the image are cleared, and only the
        // color is kept.
        binding.profileCircleView.setCircleColor(color);
        CardTheme cardTheme = cardDesign.cardDesign;
        // The int color is turned into text by AnalyticsLogger.colorToHex, with a "#" prefix
        // argument, before it is stored.
        cardTheme.rawBackColor = AnalyticsLogger.colorToHex(color, AnalyticsLogger.asString("#"));
        cardTheme.rawImgStyle = "";
        cardTheme.rawBackImage = "";
        cardDesign.cardDesign = cardTheme;
        if (getParentFragment() != null) {
            ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
        }
    }

    @Override
    public void onViewAction(View v, int action, Object data, Intent intent, List list) {
        // Only intents that carry "source_screen" are handled, and they are dispatched on the
        // sender's simple class name, ignoring case.
        if (intent != null && intent.hasExtra("source_screen")) {
            if (intent.getStringExtra("source_screen").equalsIgnoreCase(CustomBottomSheetDialog.class.getSimpleName())) {
                switch (action) {
                    case 0:
                        // Gallery: the picker starts only after the camera and storage permissions
                        // are granted. If they are denied, nothing happens beyond the library's
                        // denied message.
                        TedPermission.Builder galleryBuilder = TedPermission.with(getContext());
                        galleryBuilder.setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                startCameraGalleryActivity(false, false, true);
                            }

                            @Override
                            public void onPermissionDenied(List<String> list) {
                                //Nothing on Denied
                            }
                        });
                        galleryBuilder.setDeniedMessage(AppUtils.getPermissionMessage(getActivity()));
                        galleryBuilder.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        galleryBuilder.check();
                        break;
                    case 1:
                        // Camera: same permission set as the gallery branch, but the picker is
                        // started in camera mode.
                        TedPermission.Builder camerabuilder = TedPermission.with(getContext());
                        camerabuilder.setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                startCameraGalleryActivity(true, false, false);
                            }

                            @Override
                            public void onPermissionDenied(List<String> list) {
                                //Nothing on Denied
                            }
                        });
                        camerabuilder.setDeniedMessage(AppUtils.getPermissionMessage(getActivity()));
                        camerabuilder.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        camerabuilder.check();
                        break;
                    case 2:
                        // This fragment becomes the dialog's helper. A list sent back from that
                        // dialog is handled by the else branch below.
                        SearchCardBackgroundDialog searchCardBackgroundDialog = new SearchCardBackgroundDialog();
                        searchCardBackgroundDialog.photoSearchHelper = this;
                        searchCardBackgroundDialog.show(getChildFragmentManager(), searchCardBackgroundDialog.getTag());
                        break;
                    case 3:
                        // The progress bar is hidden only in loadNextPhoto's image callback, after
                        // a photo has been drawn.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // This client is used only if SharedConfig.sharedConfig is still null.
                        // Later calls keep the settings of the first client.
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                        okHttpClientBuilder.addInterceptor(loggingInterceptor);
                        OkHttpClient okHttpClient = okHttpClientBuilder.build();
                        // The Retrofit instance is created once and reused
                        if (SharedConfig.sharedConfig == null) {
                            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                            retrofitBuilder.baseUrl("https://api.unsplash.com/");
                            Gson gson = new Gson();
                            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                            retrofitBuilder.addConverterFactory(converterFactory);
                            retrofitBuilder.client(okHttpClient);
                            SharedConfig.sharedConfig = retrofitBuilder.build();
                        }
                        GetUnSplashPhotosDataApi.UnSplashPhotoAPI api = SharedConfig.sharedConfig
                                .create(GetUnSplashPhotosDataApi.UnSplashPhotoAPI.class);
                        Call<JsonArray> call;
                        // Asks for 30 random photos. RandomPhotosCallback parses the reply, fills
                        // photos, resets photoIndex and calls loadNextPhoto.
                        call = api.getRandomPhotos("YOUR_UNSPLASH_ACCESS_KEY", 30);
                        call.enqueue(new RandomPhotosCallback(this));
                        break;
                    default:
                        break;
                }
            } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(SearchCardBackgroundDialog.class.getSimpleName())) {
                // A non-empty search result replaces the queue and starts again at its first
                // photo. An empty result leaves the current queue as it is.
                if (CollectionUtils.isNotEmpty(list)) {
                    photos = list;
                    photoIndex = 0;
                    loadNextPhoto();
                }
            }
        }
    }

    /**
     * Request code 105 ties this launch to onActivityResult. The gallery opens with no animation,
     * and the camera slides up.
     */
    private void startCameraGalleryActivity(boolean camera, boolean crop, boolean gallery) {
        Intent intent = new Intent(getContext(), ImageSelectActivity.class);
        intent.putExtra("flag_circular_crop", crop);
        intent.putExtra("flag_camera", camera);
        intent.putExtra("flag_gallery", gallery);
        startActivityForResult(intent, 105);
        if (gallery) {
            getActivity().overridePendingTransition(0, 0);
        } else {
            getActivity().overridePendingTransition(R.anim.slide_up, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for any other request code are ignored here.
        if (requestCode == 105) {
            if (intent != null && intent.getExtras() != null) {
                imageUri = intent.getParcelableExtra("uri");
                // An own photo empties the queue, so the cover image stays hidden and refresh has
                // nothing to cycle through.
                photos = new ArrayList<>();

                if (imageUri != null) {
                    try {
                        // On IOException the stack trace is printed and bitmap keeps whatever
                        // value it had before, which applyPhotoToViews then uses.
                        bitmap = MediaStore.Images.Media.getBitmap(getContext()
                                .getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    applyPhotoToViews();
                } else {
                    // A result with no uri shows an error toast, and the card stays unchanged.
                    ToastHelper.showErrorToast(getActivity(),
                            getString(R.string.error_msg_corrupted_file));
                }
            }
        }
    }

    /**
     * Draws bitmap into the three plain previews and into a fourth preview that repeats it in both
     * directions. It then selects the first style by default.
     */
    public final void applyPhotoToViews() {
        if (bitmap != null) {
            // False shows the panels without reloading the previews from the stored image.
            setPhotoViewsVisible(false);
            binding.iconLeftTop.setImageBitmap(bitmap);
            binding.iconRightTop.setImageBitmap(bitmap);
            binding.iconLeftMiddle.setImageBitmap(bitmap);
            BitmapDrawable drawable =
                    new BitmapDrawable(getResources(), bitmap);
            drawable.setTileModeXY(Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            binding.iconRightMiddle.setImageDrawable(drawable);
            // performClick runs this fragment's onClick, which saves style "1" with imageUri and
            // reloads the parent.
            binding.cardShapeOne.performClick();
        }
    }

    /**
     * Shows photos[photoIndex] after wrapping the index. For example, with 3 photos and index 3 it
     * loads photo 0 and sets the index to 1 once that photo has been drawn.
     */
    public final void loadNextPhoto() {
        if (CollectionUtils.isNotEmpty(photos)) {
            if (photoIndex >= photos.size()) {
                photoIndex = 0;
            }
            UnsplashPhoto photo = photos.get(photoIndex);
            // The index moves on from the photo that was actually requested. A search result that
            // resets photoIndex during the load is therefore overwritten by loadedIndex + 1.
            final int loadedIndex = photoIndex;
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.addInterceptor(loggingInterceptor);
            OkHttpClient okHttpClient = okHttpClientBuilder.build();

            // The Retrofit instance is created once and reused
            if (SharedConfig.sharedConfig == null) {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl("https://api.unsplash.com/");
                Gson gson = new Gson();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(converterFactory);
                retrofitBuilder.client(okHttpClient);
                SharedConfig.sharedConfig = retrofitBuilder.build();
            }
            GetUnSplashPhotosDataApi.UnSplashPhotoAPI api = SharedConfig.sharedConfig
                    .create(GetUnSplashPhotosDataApi.UnSplashPhotoAPI.class);
            Call<JsonObject>                            call;
            // Sends the photo's download_location to the API. PhotoRefreshCallback only logs the
            // outcome, so the image load below does not wait for this call.
            call = api.refreshUnSplashPhoto(photo.downloadLocation, "YOUR_UNSPLASH_ACCESS_KEY");
            call.enqueue(new PhotoRefreshCallback(this));

            Glide.with(getContext()).asBitmap().
                    load(photos.get(photoIndex).imageUrl).
                    placeholder(getContext().getDrawable(R.drawable.ic_placeholder_banner_card)).
                    error(getContext().getDrawable(R.drawable.ic_placeholder_banner_card)).
                    into(new CustomTarget() {
                        @Override
                        public void onResourceReady(Object obj, Transition trans) {
                            Bitmap imageBitmap = (Bitmap) obj;
                            // The image is applied only while the fragment still has a context and
                            // hasInflated is false. Otherwise the bitmap is dropped.
                            if (getContext() != null && !hasInflated) {
                                bitmap = imageBitmap;
                                imageUri = Uri.parse(photo.imageUrl);
                                binding.progressBar.setVisibility(View.GONE);
                                // The "#" in the credit label is replaced with the photographer's
                                // name.
                                binding.nameText.setText(getString(R.string.label_unsplash_photographer_name).
                                        replace("#", photo.photographerName));
                                applyPhotoToViews();
                                photoIndex = loadedIndex + 1;
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Shows the image editing panels, and shows the cover image only while a photo queue exists.
     * With initial true, it restores the saved image and style into the previews.
     */
    public final void setPhotoViewsVisible(boolean initial) {
        binding.layoutFooter.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.VISIBLE);
        if (CollectionUtils.isNotEmpty(photos)) {
            binding.coverImage.setVisibility(View.VISIBLE);
        } else {
            binding.coverImage.setVisibility(View.GONE);
        }
        binding.layoutActions.setVisibility(View.VISIBLE);
        if (initial) {
            loadImage(cardDesign.cardDesign.rawBackImage, binding.iconLeftTop);
            loadImage(cardDesign.cardDesign.rawBackImage, binding.iconRightTop);
            loadImage(cardDesign.cardDesign.rawBackImage, binding.iconLeftMiddle);
            // The tiled preview needs a Bitmap to build a repeating drawable, so it is loaded on
            // its own instead of through loadImage.
            Glide.with(getContext()).asBitmap().
                    load(cardDesign.cardDesign.rawBackImage).
                    placeholder(getContext().getDrawable(R.drawable.ic_placeholder_banner_card)).
                    error(getContext().getDrawable(R.drawable.ic_placeholder_banner_card)).
                    into(new CustomTarget() {
                        @Override
                        public void onResourceReady(Object obj, Transition trans) {
                            Bitmap imageBitmap = (Bitmap) obj;
                            if (getContext() != null && !hasInflated) {
                                BitmapDrawable drawable = new BitmapDrawable(getResources(), imageBitmap);
                                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                binding.iconRightMiddle.setImageDrawable(drawable);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
            // Setting imageUri means that re-selecting the style writes the same stored image
            // back.
            imageUri = Uri.parse(cardDesign.cardDesign.rawBackImage);
            FrameLayout cardShapeView;
            // Maps the stored style back to its option. Unknown text returns after the previews
            // are loaded, with no option selected.
            if (cardDesign.cardDesign.rawImgStyle.equalsIgnoreCase("1")) {
                cardShapeView = binding.cardShapeOne;
            } else if (cardDesign.cardDesign.rawImgStyle.equalsIgnoreCase("2")) {
                cardShapeView = binding.cardShapeTwo;
            } else if (cardDesign.cardDesign.rawImgStyle.equalsIgnoreCase("3")) {
                cardShapeView = binding.cardShapeThree;
            } else if (cardDesign.cardDesign.rawImgStyle.equalsIgnoreCase("4")) {
                cardShapeView = binding.cardShapeFour;
            } else {
                return;
            }
            // The click runs onClick, which saves the theme again and reloads the parent card.
            cardShapeView.performClick();
        }
    }

    /**
     * Loads url into imageView with a half-size thumbnail first, shows the banner placeholder
     * while loading and on error, and scales the result to fit inside the view.
     */
    public final void loadImage(String url, ImageView imageView) {
        RequestBuilder<Drawable> request = AppUtils.glideWith(getContext()).asDrawable();
        request.load(url);
        RequestBuilder<Drawable> appRequest = request;
        appRequest.thumbnail(0.5f);
        (appRequest.
                placeholder(getContext().getDrawable(R.drawable.ic_placeholder_banner_card)).
                error(getContext().getDrawable(R.drawable.ic_placeholder_banner_card)).
                fitCenter()).
                into(imageView);
    }
}
