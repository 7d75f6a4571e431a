/*
 * Home screen for the doctor: a swipe-refreshable conversation list whose scrolling header shows
 * the doctor's profile, patient counts and shortcut buttons. init builds the adapter and header
 * and wires the clicks. It then asks UpdateDoctorInfoPresenter for the profile and
 * ChatListPresenter for the conversations, and the results come back through updateUserInfo and
 * setChatList. Chat SDK listeners, a local broadcast receiver and an EventBus subscription reload
 * either the list or the profile, and onDestroyView removes all of them. When the guide flag in
 * UserManager is unset, a profile load also starts a step-by-step guide that highlights header
 * views in turn.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.binioter.guideview.GuideBuilder;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.telvarix.doctor.R;
import com.telvarix.doctor.chat.HxHelper;
import com.telvarix.doctor.chat.adapter.ConversationAdapter;
import com.telvarix.doctor.data.MessageListModel;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.ClinicOperateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.mvp2.activity.clinic.QuickSettingActivity;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.account.DoctorCardActivity;
import com.telvarix.doctor.mvp2.activity.consult.ConsultListActivity;
import com.telvarix.doctor.mvp2.activity.home.ServerSettingActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.InquiryTemplateActivity;
import com.telvarix.doctor.mvp2.activity.medical.CommonlyUsedActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionListActivity;
import com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionOnlineActivity;
import com.telvarix.doctor.mvp2.activity.patient.PatientMouthActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.component.StepOneComponent;
import com.telvarix.doctor.mvp2.presenter.im.ChatListPresenter;
import com.telvarix.doctor.mvp2.presenter.user.UpdateDoctorInfoPresenter;
import com.telvarix.doctor.mvp2.view.im.ChatListView;
import com.telvarix.doctor.mvp2.view.user.UpdateDoctorInfoView;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.zfy_common.widget.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主界面
 */
@CreatePresenter(presenter = {ChatListPresenter.class, UpdateDoctorInfoPresenter.class})
public class HomeFragment extends BaseMvpFragment implements ChatListView, UpdateDoctorInfoView {

    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_status)
    TextView tvDoctorStatus;
    @BindView(R.id.tv_search_patient)
    TextView tvSearchPatient;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    Unbinder unbinder;

    // These header views live in the inflated list header rather than in fragment_home, so
    // initHead looks them up by hand instead of through the view binding.
    private LinearLayout btInvitationPatient;
    private Button btInvitation;
    private LinearLayout llNoData;
    private TextView tvTotal;
    private TextView tvComplete;
    private TextView tvWaiting;
    private LinearLayout llTotal;
    @PresenterVariable
    ChatListPresenter chatListPresenter;
    @PresenterVariable
    UpdateDoctorInfoPresenter updateDoctorInfoPresenter;

    private ConversationAdapter chatListListAdapter;
    // Guide targets in step order: showGuideView(step) reads index step - 1, so the order set in
    // initHead decides which view each step highlights.
    private List<View> guideViews = new ArrayList<>();
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;

    private TextView tvQuickSetting;

    // Only the quick-setting picker result is handled. It expects data with a serializable
    // ClinicOperateBean under "data", saves its type in UserManager for the shortcut click to
    // check, and shows its name on the shortcut label.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JumpCodeConstants.SELECT_QUICK_SETTING_REQUEST && resultCode == JumpCodeConstants.SELECT_QUICK_SETTING_RESPONSE) {
            ClinicOperateBean operate = (ClinicOperateBean) data.getExtras().getSerializable("data");
            UserManager.Companion.setQuickSetting(operate.getType());
            tvQuickSetting.setText(operate.getOpetateName());
        }
    }

    // Order matters here: the adapter must exist before initHead adds the header and before
    // initListen sets the item listener, and the header views that updateUserInfo and setChatList
    // write to exist only after initHead runs.
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        swip.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // 新建适配器
        chatListListAdapter = new ConversationAdapter();
        // 设置列表
        rvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        rvMsg.setAdapter(chatListListAdapter);

        updateDoctorInfoPresenter.updateDoctorInfo(); // 获取医生信息

        initHead(); // 初始化头部
        initListen(); // 初始化监听事件
        chatListPresenter.getConversationList(); // 获取对话列表
        // Each registration from here on is undone in onDestroyView, and each one leads to
        // refreshUIWithMessage.
        registerBroadcastReceiver();

        EMClient.getInstance().addClientListener(clientListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    // A local broadcast with either the contact-changed or group-changed action reloads the
    // conversation list. The manager and receiver are kept in fields so onDestroyView can
    // unregister them.
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshUIWithMessage();
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * 新手引导
     * @param step 步骤
     */
    public void showGuideView(final int step) {
        // The guide is marked as shown before it is displayed. step runs from 1 to 5 and picks
        // guideViews[step - 1], and step 1 (the patient total) gets 30 of extra highlight padding.
        UserManager.Companion.setGuide(true);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guideViews.get(step - 1))
                .setAlpha(180)
                .setHighTargetPadding(step == 1 ? 30 : 0)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Each dismissal starts the next step. When getBoundDoctorStatus() is not -1,
            // updateUserInfo hides the invitation button, so step 2 jumps to 4 and the run is 1,
            // 2, 4, 5 instead of 1, 2, 3, 4, 5. Step 5 ends the chain because 5 < 5 is false.
            @Override
            public void onDismiss() {
                if (getBoundDoctorStatus() != -1 && step == 2) {
                    showGuideView(4);
                } else if (step < 5) {
                    showGuideView(step + 1);
                }

            }
        });
        builder.addComponent(new StepOneComponent(step));
        builder.createGuide().show(mContext);
    }

    // 连接成功后刷新会话列表
    EMClientListener clientListener = isConnected -> {
        // Only a successful connection triggers a reload; a disconnect leaves the list as it is.
        if (isConnected) refreshUIWithMessage();
    };

    // Every message event, whatever its kind, reloads the whole conversation list once per
    // callback rather than updating single rows.
    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // 提示新消息
            for (EMMessage message : messages) {
                // Each incoming message alerts the user and caches its sender as a contact. The
                // nickname and avatar come from the "user_name" and "user_head" attributes, and
                // are empty when these are absent.
                HxHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
                EaseUser user = new EaseUser(message.getUserName());
                user.setNickname(message.getStringAttribute("user_name", ""));
                user.setAvatar(message.getStringAttribute("user_head", ""));
                HxHelper.getInstance().saveContact(user);
            }
            // One reload covers the whole batch and runs after all contacts are saved.
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            refreshUIWithMessage();
        }
    };


    /**
     * 刷新Adapter
     */
    private void refreshUIWithMessage() {
        // Reloads from the SDK listeners and the broadcast receiver all arrive here and are posted
        // to the main thread, because the presenter's result ends in setChatList, which changes
        // views.
        mContext.runOnUiThread(() -> chatListPresenter.getConversationList()); // 重新刷新列表
    }

    /**
     * 初始化点击事件
     */
    private void initListen() {
        // 下拉刷新及item点击事件
        swip.setOnRefreshListener(() -> updateDoctorInfoPresenter.updateDoctorInfo());
        // Opens ChatActivity for the tapped conversation. If the conversation holds messages, they
        // are all marked read and the last message's "suffererArchivesId" attribute (empty if
        // absent) is passed along; an empty conversation passes only "userId".
        chatListListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageListModel chatList1 = chatListListAdapter.getItem(position);
            String openId = chatList1.conversationId(); // 当前聊天用户id
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("userId", openId);
            if (chatList1.getAllMsgCount() != 0) {
                EMMessage msg = chatList1.getLastMessage(); // 获取最后一条消息
                chatList1.markAllMessagesAsRead(); // 设置所有消息已读
                intent.putExtra("suffererArchivesId", msg.getStringAttribute("suffererArchivesId", ""));
            }
            startActivity(intent);
        });
        // 搜索病患事件
        tvSearchPatient.setOnClickListener(v -> {
            // Search opens PatientMouthActivity with type 0, the same target as the patient total
            // in the header, and only when isAuthentication() returns true.
            if (isAuthentication()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                skipAct(PatientMouthActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化头部
     */
    private void initHead() {
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // adds it as a header, so it scrolls with the conversations.
        View head = inflater.inflate(R.layout.layout_home_head, (ViewGroup) rvMsg.getParent(), false);
        LinearLayout btOpenOnline = head.findViewById(R.id.bt_open_online);
        btInvitationPatient = head.findViewById(R.id.bt_invitation_patient);
        LinearLayout btInquiryTemplate = head.findViewById(R.id.bt_inquiry_template);
        LinearLayout btServerSetting = head.findViewById(R.id.bt_server_setting);
        tvQuickSetting = head.findViewById(R.id.tv_quick_setting);
        // The home shortcut: picked on QuickSettingActivity, its type kept in UserManager (9: 我的常用方).
        // Once one is kept, a tap opens its screen.
        if (UserManager.Companion.getQuickSetting() == 9) tvQuickSetting.setText("我的常用方");
        // Only type 9 opens a screen directly. Any other stored value, or none, opens
        // QuickSettingActivity for a result that onActivityResult reads.
        head.findViewById(R.id.bt_quick_setting).setOnClickListener(v -> {
            if (UserManager.Companion.getQuickSetting() == 9) skipAct(CommonlyUsedActivity.class);
            else skipActForResult(QuickSettingActivity.class, null, JumpCodeConstants.SELECT_QUICK_SETTING_REQUEST);
        });
        btInvitation = head.findViewById(R.id.bt_invitation);
        LinearLayout llRegister = head.findViewById(R.id.ll_register);
        llNoData = head.findViewById(R.id.ll_no_data);
        tvTotal = head.findViewById(R.id.tv_total);
        tvComplete = head.findViewById(R.id.tv_complete);
        tvWaiting = head.findViewById(R.id.tv_waiting);
        llTotal = head.findViewById(R.id.ll_total);
        LinearLayout llNeedPay = head.findViewById(R.id.ll_need_pay);
        // Cleared first so that a repeated initHead does not append duplicates and shift the
        // step-to-view mapping that showGuideView relies on.
        guideViews.clear();
        guideViews.add(llTotal);
        guideViews.add(btOpenOnline);
        guideViews.add(btInvitationPatient);
        guideViews.add(btInquiryTemplate);
        guideViews.add(btServerSetting);
        chatListListAdapter.addHeaderView(head);

        // One listener serves the eight header views listed after it, and nothing opens when
        // isAuthentication() returns false. Both invitation buttons open DoctorCardActivity.
        ViewClickUtils.setOnClickListeners(v -> {
            if (!isAuthentication()) {
                return;
            }
            switch (v.getId()) {
                case R.id.bt_invitation:
                case R.id.bt_invitation_patient:
                    // 跳转邀请患者界面
                    skipAct(DoctorCardActivity.class);
                    break;
                case R.id.bt_open_online:
                    // 跳转线上处方界面
                    skipAct(PrescriptionOnlineActivity.class);
                    break;
                case R.id.bt_inquiry_template:
                    // 跳转设置模板界面
                    skipAct(InquiryTemplateActivity.class);
                    break;
                case R.id.bt_server_setting:
                    // 跳转服务设置界面
                    skipAct(ServerSettingActivity.class);
                    break;
                // The register block opens the prescription list with "index" 1, the patient total
                // opens PatientMouthActivity with "type" 0, and ll_need_pay opens
                // ConsultListActivity with "type" 2.
                case R.id.ll_register:
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 1);
                    skipAct(PrescriptionListActivity.class, bundle);
                    break;
                case R.id.ll_total:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 0);
                    skipAct(PatientMouthActivity.class, bundle1);
                    break;
                case R.id.ll_need_pay:
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", 2);
                    skipAct(ConsultListActivity.class, bundle2);
                    break;
                default:
            }
        }, btInquiryTemplate, btInvitationPatient, btOpenOnline, btServerSetting, llTotal, llNeedPay, llRegister, btInvitation);
    }

    // Any request failure stops the refresh spinner and shows the message as a toast.
    @Override
    public void onError(@NotNull HttpCode code, @Nullable String from, @Nullable String msg) {
        super.onError(code, from, msg);
        swip.setRefreshing(false);
        showToast(msg);
    }

    // A null or empty allConversations shows the no-data block inside the header and clears the
    // adapter in place. Otherwise the adapter data is replaced with messageListModels. Emptiness
    // is judged on allConversations, not on the model list.
    @Override
    public void setChatList(List<EMConversation> allConversations, List<MessageListModel> messageListModels) {
        swip.setRefreshing(false);
        if (allConversations == null || allConversations.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            chatListListAdapter.getData().clear();
            chatListListAdapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.GONE);
            chatListListAdapter.setNewData(messageListModels);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    // Runs on the main thread. Only UPDATE_INFO is acted on, by reloading the profile, and every
    // other type is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case UPDATE_INFO:
                updateDoctorInfoPresenter.updateDoctorInfo(); // 获取医生信息
                break;
        }
    }

    // A null bean skips the profile update, but the conversation reload, the invitation-button
    // visibility and the guide check still run.
    @Override
    public void updateUserInfo(UpdateBean updateBean) {
        swip.setRefreshing(false);
        if (updateBean != null) {
            UserManager.Companion.setDoctorInfo(updateBean);
            // The header counters come straight from the bean: the total patient count, then
            // getUnBuyCount into tvComplete and getBuyCount into tvWaiting.
            tvTotal.setText(updateBean.getAllSufferer() + "");
            tvComplete.setText(updateBean.getUnBuyCount() + "");
            tvWaiting.setText(updateBean.getBuyCount() + "");
            tvDoctorName.setText("您好！" + updateBean.getDoctorName() + "医生");
            UserManager.Companion.setDoctorStatus( updateBean.getStatus());
            UserManager.Companion.setDoctorName(updateBean.getDoctorName());
            //获取医生头像
            UserManager.Companion.setDoctorHead(PicUrlUtils.getPicUrl(updateBean.getHeadSculpture()));
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(updateBean.getHeadSculpture()), ivHead);
            // Status 1 shows the practice place and 0, 2, 3 and 4 show fixed labels; any other
            // value leaves the previous text.
            switch (updateBean.getStatus()) {
                case 0:
                    tvDoctorStatus.setText("已失效");
                    break;
                case 1:
                    tvDoctorStatus.setText(updateBean.getPracticePlace());
                    break;
                case 2:
                    tvDoctorStatus.setText("审核中");
                    break;
                case 3:
                    tvDoctorStatus.setText("已驳回");
                    break;
                case 4:
                    tvDoctorStatus.setText("未认证");
                    break;
            }
        }
        // The conversation list is reloaded after every profile load, so pull-to-refresh, which
        // only calls updateDoctorInfo, refreshes both.
        chatListPresenter.getConversationList();
        // The invitation buttons show only when getBoundDoctorStatus() is -1, which is also the
        // only case in which the guide keeps its step 3.
        if (getBoundDoctorStatus() == -1) {
            btInvitationPatient.setVisibility(View.VISIBLE);
            btInvitation.setVisibility(View.VISIBLE);
        } else {
            btInvitationPatient.setVisibility(View.GONE);
            btInvitation.setVisibility(View.GONE);
        }
        // The guide runs once: the flag is set before step 1 is shown, so later profile loads skip
        // it.
        if (!UserManager.Companion.isGuide()) {
            UserManager.Companion.setGuide(true);
            showGuideView(1);
        }
    }


    // Undoes each registration made in init: EventBus, the SDK client and message listeners, and
    // the local receiver, which is guarded in case it was never registered.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().removeClientListener(clientListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        if (broadcastManager != null && broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }
}
