/*
 * Displays and edits a user profile made up of avatar, nickname, gender, birthday and bound phone.
 * onCreate reads three intent extras and builds a LibProfile. initView then fills the rows from
 * the cached profile and the extras, and starts three remote requests whose callbacks overwrite
 * those rows and the profile with server values. onViewClick turns taps into dialogs or a toast,
 * and for phone-number login it also offers avatar and nickname editing. An uploaded avatar comes
 * back through onActivityResult. The row views and the profile are shared by every callback, so
 * initView must assign them before any request or click uses them.
 */
package com.zalnonix.palmtranslator.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.hd.rectificationlib.R;
import com.hd.rectificationlib.base.ActivityStackManager;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.config.LibProfile;
import com.hd.rectificationlib.config.RectificationConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.repository.UserRepository;
import com.hd.rectificationlib.util.PermissionUtils;
import com.hd.rectificationlib.util.ProjectUtil;
import com.hd.rectificationlib.view.LibRectifitionToastUtils;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.zalnonix.frame.base.BaseActivity;
import com.zalnonix.palmtranslator.BirthdayCancelClickListener;
import com.zalnonix.palmtranslator.BirthdayConfirmClickListener;
import com.zalnonix.palmtranslator.DismissClickListener;
import com.zalnonix.palmtranslator.DismissClickListener2;
import com.zalnonix.palmtranslator.GenderManClickListener;
import com.zalnonix.palmtranslator.GenderWomanClickListener;
import com.zalnonix.palmtranslator.ImageLoader;
import com.zalnonix.palmtranslator.OpenEditDataAction;
import com.zalnonix.palmtranslator.RenameCharFilter;
import com.zalnonix.palmtranslator.RenameConfirmClickListener;
import com.zalnonix.palmtranslator.RenameInputFilter;
import com.zalnonix.palmtranslator.MaxLengthFilter;
import com.zalnonix.palmtranslator.StringDecoder;
import com.zalnonix.palmtranslator.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyEditDataActivity extends BaseActivity {
    /**
     * Fallback nickname from the intent; getStringExtra gives null when the extra is absent, so
     * every use must tolerate null.
     */
    public String defaultNickName;
    /**
     * Avatar URL from the intent, loaded into headImage before any server response replaces it.
     */
    public String headPortraitUrl;
    /**
     * Bound phone number from the intent; initView shows it only if it fully matches the decoded
     * pattern.
     */
    public String bindPhone;
    public ImageView headImage;
    public TextView titleText;
    public View headCard;
    public RectificationCommItemView nameItem;
    public RectificationCommItemView genderItem;
    public RectificationCommItemView birthdayItem;
    public RectificationCommItemView  bindPhoneItem;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Being static, this value is shared by all instances of the activity rather than held per
     * screen.
     */
    public static int sharedValue;
    /**
     * Cached profile values: read by initView and the dialogs, written by the repository callbacks
     * and the upload result.
     */
    public LibProfile profile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_edit_data);
        Window window = getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so
        // setStatusBarColor takes effect; content is laid out under the transparent bar with dark
        // status icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // All three extras are read before initView, which depends on them.
        defaultNickName=getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        headPortraitUrl=getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bindPhone=getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ActivityStackManager.getInstance().pushOneActivity(this);
        // The profile must exist before initView, which reads its cached nickname, sex and
        // birthday.
        profile = new LibProfile(this);
        initView();
    }
    /**
     * Each call builds a new repository whose listener writes server results into the row views
     * and the profile. The callbacks touch genderItem, birthdayItem, nameItem and headImage, so
     * this must only be called after initView has bound them.
     */
    public final UserRepository createUserRepository(){
        final UserRepository user = new UserRepository(this, AppConfig.getBaseUrl(), new UserRepository.OnUserRepository() {

            @Override
            public void getPersonalInfo(PersonalInfo.BasicInfo basicInfo) {
                String sex;
                // A gender of 1 maps to one decoded label, and any other value (0 included) maps
                // to the other. The chosen label is also stored in the profile, which the gender
                // dialog later compares against to decide which option to highlight.
                if(basicInfo.getGender()==1){
                    sex=StringDecoder.decode(new byte[]{}, new byte[]{});
                }else{
                    sex=StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                genderItem.setItem_right(sex);
                birthdayItem.setItem_right(basicInfo.getBirthday());
                profile.setSex(sex);
                profile.setBirthday(basicInfo.getBirthday());
            }

            @Override
            public void getUserInfo(UserInfoApi.UserInfo userInfo) {
                String name = userInfo.getNickname();
                // An empty or null server nickname falls back to the intent extra. For example, a
                // server value of "" makes both the row and the profile show defaultNickName.
                if(TextUtils.isEmpty(name)){
                    name = defaultNickName;
                }
                profile.setNickName(name);
                profile.setHeadUrl(userInfo.getHead_portrait());
                nameItem.setItem_right(name);
                ImageLoader.with(ModifyEditDataActivity.this).load(userInfo.getHead_portrait()).into(headImage);
            }
        });
        return user;
    }
    /**
     * Views are bound first, then cached values are shown, and finally requests are started so
     * that server data replaces the cache once it arrives.
     */
    public void initView() {
        headImage = findViewById(R.id.iv_head);
        titleText = findViewById(R.id.textView);
        headCard = findViewById(R.id.cv_head);
        nameItem = findViewById(R.id.civ_name);
        genderItem = findViewById(R.id.civ_gender);
        birthdayItem = findViewById(R.id.civ_birthday);
        bindPhoneItem = findViewById(R.id.civ_bind_phone);
        // The avatar card, title and name row are hidden no matter which login type is in use.
        headCard.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        nameItem.setVisibility(View.GONE);
        String birth = profile.getBirthday();
        // Birthday and gender are only set when cached, so an empty cache leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(birth)) {
            birthdayItem.setItem_right(birth);
        }
        String nickname = profile.getNickName();
        if (!TextUtils.isEmpty(nickname)) {
            nameItem.setItem_right(nickname);
        } else {
            nameItem.setItem_right(defaultNickName);
        }
        String gender = profile.getSex();
        if (!TextUtils.isEmpty(gender)) {
            genderItem.setItem_right(gender);
        }
        // The row is visible only for a non-empty number that matches the pattern. A null or empty
        // extra, or one that fails the match, hides the row and clears its text.
        if (!TextUtils.isEmpty(bindPhone)) {
            String phone = bindPhone;
            boolean invalid;
            if (TextUtils.isEmpty(phone)) {
                invalid = true;
            } else {
                Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Matcher matcher = pattern.matcher(phone);
                // matches() needs the whole string to fit the pattern; a match on just part of the
                // string counts as invalid.
                invalid = !matcher.matches();
            }
            if (invalid) {
                bindPhoneItem.setVisibility(View.GONE);
                bindPhoneItem.setItem_right("");
            } else {
                bindPhoneItem.setVisibility(View.VISIBLE);
                bindPhoneItem.setItem_right(bindPhone);
            }
        }else{
            bindPhoneItem.setVisibility(View.GONE);
            bindPhoneItem.setItem_right("");
        }
        profile.getHeadUrl();
        ImageLoader.with(this).load(headPortraitUrl).into(headImage);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // each request uses its own repository instance
        createUserRepository().gainTimeStamp();
        // Results arrive asynchronously in the callbacks of createUserRepository and overwrite
        // whatever the cache showed.
        createUserRepository().getPersonalInfo();
        createUserRepository().getUserInfo();
        // The toolbar colour comes from the global theme config rather than from the layout.
        toolbar.setBackgroundColor(AppConfig.getThemeColor());
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without data are ignored entirely.
        if (resultCode== RESULT_OK && data != null) {
            // Only request code 1001 is handled; any other code falls through without effect.
            if(requestCode== 1001) {
                ArrayList<String> smallPaths = data.getStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST");
                // A null or empty list does nothing. Otherwise only the first path is uploaded,
                // and any further paths are ignored.
                if (smallPaths != null && smallPaths.size() > 0) {
                    UserRepository user = createUserRepository();
                    String imageUrl = smallPaths.get(0);
                    user.changephoto(imageUrl, new UserRepository.OnUploadImage() {
                        @Override
                        public void onFailure() {
                            // On failure only a toast is shown; the profile and the image stay
                            // unchanged.
                            Toast.makeText(ModifyEditDataActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSucceed(String image) {
                            // The string returned by the server replaces the cached head URL
                            // before the image is reloaded from it.
                            profile.setHeadUrl(image);
                            ImageLoader.with(ModifyEditDataActivity.this).asBitmap().load(image).into(headImage);
                        }
                    });
                }
            }

            }
        }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework's handling, the results are forwarded to PermissionUtils so its own
        // permission flow can act on them.
        PermissionUtils.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // A tap arriving too soon after the previous one is dropped before any branch runs.
        boolean noFastClick = ProjectUtil.isNotFastClick();
        if(!noFastClick){
            return;
        }
        // The first chain handles back, gender, birthday and phone taps; a separate check after it
        // handles avatar and name, and only for phone-number login.
        if(id==R.id.left_image){
            finish();
        }else if(id==R.id.civ_gender){
            MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
            LayoutInflater from = LayoutInflater.from(this);
            View view2 = from.inflate(R.layout.rectification_dialog_gender, null);
            TextView tvMan = view2.findViewById(R.id.tv_man);
            TextView tvWoman = view2.findViewById(R.id.tv_woman);
            // Both option listeners receive the dialog so they can dismiss it.
            tvMan.setOnClickListener(new GenderManClickListener(this, dialog));
            tvWoman.setOnClickListener(new GenderWomanClickListener(this, dialog));
            TextView tvCancel = view2.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new DismissClickListener(this, dialog));
            dialog.setContentView(view2);
            dialog.show();
            // The window is adjusted after show(): it is pinned to the bottom and given the full
            // screen width in pixels.
            Window window = dialog.getWindow();
            // When the cached sex equals the decoded label, the first option is highlighted; any
            // other value, null included, highlights the second.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(profile.getSex())) {
                tvMan.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                tvWoman.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
            }else{
                tvMan.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                tvWoman.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
            }
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            dialog.getWindow().setAttributes(wl);
        }else if(id==R.id.civ_birthday){
            MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
            LayoutInflater from = LayoutInflater.from(this);
            View view2 = from.inflate(R.layout.rectification_dialog_birthday, null);
            DatePicker datePicker = view2.findViewById(R.id.date_picker);
            // Capping the picker at the current time keeps future dates out of reach.
            datePicker.setMaxDate(new Date().getTime());
            String item_right = birthdayItem.itemRight();
            // An empty row leaves the picker at its default date. Otherwise the text must split
            // into three integer parts of year, month and day, or parseInt or the index access
            // throws. The month has 1 subtracted because DatePicker months start at zero, so parts
            // "1990", "5", "17" give init(1990, 4, 17).
            if(!item_right.isEmpty()){
                String[] split = item_right.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                datePicker.init(Integer.parseInt(split[0]),Integer.parseInt(split[1])-1,Integer.parseInt(split[2]),null);
            }
            TextView tvCancel = view2.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new BirthdayCancelClickListener(this, dialog));
            TextView tvConfirm = view2.findViewById(R.id.tv_confirm);
            // The confirm listener receives the picker so it can read the chosen date.
            tvConfirm.setOnClickListener(new BirthdayConfirmClickListener(this, dialog, datePicker));
            dialog.setContentView(view2);
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            dialog.getWindow().setAttributes(wl);
        }
        else if(id==R.id.civ_bind_phone){
            LibRectifitionToastUtils.showToast(this,StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Avatar and nickname editing are offered only when the configured login type is phone
        // number.
        if(AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
            if (id == R.id.cv_head) {
                // The avatar change goes through PermissionHelper, given an OpenEditDataAction
                // bound to this activity as the action to run.
                PermissionHelper.INSTANCE.appendManagerStorePermission(this,new OpenEditDataAction(this),null, false);
            } else if (id == R.id.civ_name) {
                //弹出界面
                MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style);
                LayoutInflater from = LayoutInflater.from(this);
                View view2 = from.inflate(R.layout.rectification_dialog_name_rename, null);
                EditText etRename = view2.findViewById(R.id.et_rename);
                if (etRename != null) {
                    // Android applies these filters in array order, each one working on the
                    // previous one's output.
                    etRename.setFilters(new InputFilter[]{RenameInputFilter.INSTANCE, MaxLengthFilter.INSTANCE, RenameCharFilter.INSTANCE});
                }
                String nickName = profile.getNickName();
                // Prefilled with the cached nickname; setText also passes this text through the
                // filters.
                etRename.setText(nickName);
                TextView tvCancel = view2.findViewById(R.id.tv_cancel);

                tvCancel.setOnClickListener(new DismissClickListener2(this, dialog));
                TextView tvConfirm = view2.findViewById(R.id.tv_confirm);
                // The confirm listener receives the EditText so it can read the new name.
                tvConfirm.setOnClickListener(new RenameConfirmClickListener(this, dialog, etRename));
                dialog.setContentView(view2);
                dialog.show();
                WindowManager.LayoutParams mWindowAttributes = dialog.getWindow().getAttributes();
                // The dialog takes 85% of the screen width, so a 1080-pixel-wide screen gives a
                // width of 918.
                mWindowAttributes.width = (int) (0.85 * Resources.getSystem().getDisplayMetrics().widthPixels);
                dialog.getWindow().setAttributes(mWindowAttributes);
            }
        }

    }

}
