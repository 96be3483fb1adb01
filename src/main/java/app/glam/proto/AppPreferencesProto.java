package app.glam.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.f4_2;
import com.google.protobuf.k6_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.x2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppPreferencesProto extends GeneratedMessageLite<AppPreferencesProto, AppPreferencesProto.Builder> implements AppPreferencesProtoOrBuilder {
    public static final int AUTOSAVEDRESULTS_FIELD_NUMBER = 6;
    public static final int AUTOSAVEDVIDEORESULTAMOUNT_FIELD_NUMBER = 9;
    public static final int BANNERFIXED_FIELD_NUMBER = 37;
    public static final int CATEGORYORDERID_FIELD_NUMBER = 7;
    public static final int CURRENTSHARESAPPTOFRIENDSAMOUNT_FIELD_NUMBER = 8;
    public static final int CUSTOMENVIRONMENT_FIELD_NUMBER = 21;
    private static final AppPreferencesProto DEFAULT_INSTANCE;
    public static final int DAILYSHOOTSFILTERSCOUNT_FIELD_NUMBER = 25;
    public static final int EMAIL_FIELD_NUMBER = 12;
    public static final int IDENTITYPARAMS_FIELD_NUMBER = 1;
    public static final int INTROPRESET_FIELD_NUMBER = 38;
    public static final int LASTNEWDAILYSHOTSCOUNT_FIELD_NUMBER = 34;
    public static final int LASTNEWFEEDSCOUNT_FIELD_NUMBER = 2;
    public static final int LASTSELECTEDAIPROFILEID_FIELD_NUMBER = 36;
    public static final int LASTSELECTEDAIPROFILE_FIELD_NUMBER = 29;
    public static final int LASTTIMEVISITEDAPPLICATION_FIELD_NUMBER = 3;
    public static final int LASTVERSIONCODE_FIELD_NUMBER = 15;
    public static final int LIKEDCUSTOMSTYLES_FIELD_NUMBER = 17;
    public static final int LIKEDFEEDS_FIELD_NUMBER = 4;
    public static final int NEWFILTERSCOUNT_FIELD_NUMBER = 22;
    public static final int NEWUSERCREATED_FIELD_NUMBER = 28;
    public static final int ONBOARDINGANSWERS_FIELD_NUMBER = 5;
    public static final int ONGOINGAIPROFILETRAININGPERSONID_FIELD_NUMBER = 32;
    private static volatile Parser PARSER = null;
    public static final int PAYWALLSHOWEDCOUNT_FIELD_NUMBER = 20;
    public static final int PRODUCTTUTORIALSHOWEDCOUNT_FIELD_NUMBER = 24;
    public static final int PROFILEWASTAPPED_FIELD_NUMBER = 27;
    public static final int REVIEWREJECTEDCOUNT_FIELD_NUMBER = 13;
    public static final int REVIEWSUCCESS_FIELD_NUMBER = 14;
    public static final int SAVEDCELLS_FIELD_NUMBER = 30;
    public static final int SELFIETUTORIALSHOWEDCOUNT_FIELD_NUMBER = 16;
    public static final int SHOWAIPROFILESTATUSBANNER_FIELD_NUMBER = 33;
    public static final int USERCATEGORY_FIELD_NUMBER = 23;
    public static final int USERCREATED_FIELD_NUMBER = 18;
    public static final int USERPROFILEPROTO_FIELD_NUMBER = 26;
    public static final int VIEWEDAUTOREMIXIDS_FIELD_NUMBER = 35;
    public static final int WHATSNEWVERSION_FIELD_NUMBER = 31;
    private int bitField0_;
    private int currentSharesAppToFriendsAmount_;
    private CustomEnvironmentProto customEnvironment_;
    private int dailyShootsFiltersCount_;
    private int lastNewDailyShotsCount_;
    private int lastNewFeedsCount_;
    private long lastTimeVisitedApplication_;
    private long lastVersionCode_;
    private int newFiltersCount_;
    private boolean newUserCreated_;
    private int paywallShowedCount_;
    private int productTutorialShowedCount_;
    private boolean profileWasTapped_;
    private int reviewRejectedCount_;
    private boolean reviewSuccess_;
    private int selfieTutorialShowedCount_;
    private boolean showAiProfileStatusBanner_;
    private boolean userCreated_;
    private UserProfileProto userProfileProto_;
    private MapFieldLite identityParams_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList likedFeeds_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList autosavedResults_ = GeneratedMessageLite.emptyProtobufList();
    private String categoryOrderId_ = "";
    private int autosavedVideoResultAmount_;
    private MapFieldLite onboardingAnswers_ = MapFieldLite.emptyMapField();
    private String email_ = "";
    private Internal.ProtobufList likedCustomStyles_ = GeneratedMessageLite.emptyProtobufList();
    private String userCategory_ = "";
    private int lastSelectedAiProfile_;
    private Internal.ProtobufList savedCells_ = GeneratedMessageLite.emptyProtobufList();
    private String whatsNewVersion_ = "";
    private String ongoingAiProfileTrainingPersonId_ = "";
    private Internal.ProtobufList viewedValbeTorIds_ = GeneratedMessageLite.emptyProtobufList();
    private String lastSelectedAiProfileId_ = "";
    private String bannerFixed_ = "";
    private String introPreset_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<AppPreferencesProto, Builder> implements AppPreferencesProtoOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(AppPreferencesProto.DEFAULT_INSTANCE);
        }

        /** The message that the setters write, copied first while it is shared, as protoc's builder setters do. */
        AppPreferencesProto writable() {
            copyOnWrite();
            return (AppPreferencesProto) instance;
        }

        public Builder addAllAutosavedResults(Iterable<String> values) {
            writable().addAllAutosavedResults(values);
            return this;
        }

        public Builder setAutosavedVideoResultAmount(int value) {
            writable().setAutosavedVideoResultAmount(value);
            return this;
        }

        public Builder addLikedCustomStyles(String value) {
            writable().addLikedCustomStyles(value);
            return this;
        }

        public Builder addSavedCells(String value) {
            writable().addSavedCells(value);
            return this;
        }

        public Builder clearOnboardingAnswers() {
            writable().getMutableOnboardingAnswersMap().clear();
            return this;
        }

        public Builder putAllOnboardingAnswers(Map<String, String> values) {
            writable().getMutableOnboardingAnswersMap().putAll(values);
            return this;
        }

        public Builder putAllIdentityParams(Map<String, String> values) {
            writable().getMutableIdentityParamsMap().putAll(values);
            return this;
        }
    }

    public static final class IdentityParamsDefaultEntryHolder {
        public static final f4_2 defaultEntry;

        static {
            k6_2 fieldKind = o6_2.STRING;
            defaultEntry = f4_2.newDefaultInstance(fieldKind, "", fieldKind, "");
        }

        private IdentityParamsDefaultEntryHolder() {
        }
    }

    public static final class OnboardingAnswersDefaultEntryHolder {
        public static final f4_2 defaultEntry;

        static {
            k6_2 fieldKind = o6_2.STRING;
            defaultEntry = f4_2.newDefaultInstance(fieldKind, "", fieldKind, "");
        }

        private OnboardingAnswersDefaultEntryHolder() {
        }
    }

    private AppPreferencesProto() {
    }

    public final void addAllAutosavedResults(Iterable<String> iterable) {
        ensureAutosavedResultsIsMutable();
        AbstractMessageLite.addAll(iterable, this.autosavedResults_);
    }

    public final void addAllLikedCustomStyles(Iterable<String> iterable) {
        ensureLikedCustomStylesIsMutable();
        AbstractMessageLite.addAll(iterable, this.likedCustomStyles_);
    }

    private void addAllLikedFeeds(Iterable<String> iterable) {
        ensureLikedFeedsIsMutable();
        AbstractMessageLite.addAll(iterable, this.likedFeeds_);
    }

    public final void addAllSavedCells(Iterable<String> iterable) {
        ensureSavedCellsIsMutable();
        AbstractMessageLite.addAll(iterable, this.savedCells_);
    }

    private void addAllViewedValbeTorIds(Iterable<String> iterable) {
        ensureViewedValbeTorIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.viewedValbeTorIds_);
    }

    private void addAutosavedResults(String str) {
        str.getClass();
        ensureAutosavedResultsIsMutable();
        this.autosavedResults_.add(str);
    }

    private void addAutosavedResultsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureAutosavedResultsIsMutable();
        this.autosavedResults_.add(bytes.toStringUtf8());
    }

    public final void addLikedCustomStyles(String str) {
        str.getClass();
        ensureLikedCustomStylesIsMutable();
        this.likedCustomStyles_.add(str);
    }

    private void addLikedCustomStylesBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureLikedCustomStylesIsMutable();
        this.likedCustomStyles_.add(bytes.toStringUtf8());
    }

    private void addLikedFeeds(String str) {
        str.getClass();
        ensureLikedFeedsIsMutable();
        this.likedFeeds_.add(str);
    }

    private void addLikedFeedsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureLikedFeedsIsMutable();
        this.likedFeeds_.add(bytes.toStringUtf8());
    }

    public final void addSavedCells(String str) {
        str.getClass();
        ensureSavedCellsIsMutable();
        this.savedCells_.add(str);
    }

    private void addSavedCellsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureSavedCellsIsMutable();
        this.savedCells_.add(bytes.toStringUtf8());
    }

    private void addViewedValbeTorIds(String str) {
        str.getClass();
        ensureViewedValbeTorIdsIsMutable();
        this.viewedValbeTorIds_.add(str);
    }

    private void addViewedValbeTorIdsBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureViewedValbeTorIdsIsMutable();
        this.viewedValbeTorIds_.add(bytes.toStringUtf8());
    }

    private void clearAutosavedResults() {
        this.autosavedResults_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearAutosavedVideoResultAmount() {
        this.autosavedVideoResultAmount_ = 0;
    }

    private void clearBannerFixed() {
        this.bitField0_ &= -257;
        this.bannerFixed_ = getDefaultInstance().getBannerFixed();
    }

    private void clearCategoryOrderId() {
        this.bitField0_ &= -2;
        this.categoryOrderId_ = getDefaultInstance().getCategoryOrderId();
    }

    private void clearCurrentSharesAppToFriendsAmount() {
        this.currentSharesAppToFriendsAmount_ = 0;
    }

    private void clearCustomEnvironment() {
        this.customEnvironment_ = null;
        this.bitField0_ &= -5;
    }

    private void clearDailyShootsFiltersCount() {
        this.dailyShootsFiltersCount_ = 0;
    }

    private void clearEmail() {
        this.bitField0_ &= -3;
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearIntroPreset() {
        this.bitField0_ &= -513;
        this.introPreset_ = getDefaultInstance().getIntroPreset();
    }

    private void clearLastNewDailyShotsCount() {
        this.lastNewDailyShotsCount_ = 0;
    }

    private void clearLastNewFeedsCount() {
        this.lastNewFeedsCount_ = 0;
    }

    private void clearLastSelectedAiProfile() {
        this.lastSelectedAiProfile_ = 0;
    }

    private void clearLastSelectedAiProfileId() {
        this.bitField0_ &= -129;
        this.lastSelectedAiProfileId_ = getDefaultInstance().getLastSelectedAiProfileId();
    }

    private void clearLastTimeVisitedApplication() {
        this.lastTimeVisitedApplication_ = 0;
    }

    private void clearLastVersionCode() {
        this.lastVersionCode_ = 0;
    }

    public final void clearLikedCustomStyles() {
        this.likedCustomStyles_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearLikedFeeds() {
        this.likedFeeds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNewFiltersCount() {
        this.newFiltersCount_ = 0;
    }

    private void clearNewUserCreated() {
        this.newUserCreated_ = false;
    }

    public final void clearOngoingAiProfileTrainingPersonId() {
        this.bitField0_ &= -65;
        this.ongoingAiProfileTrainingPersonId_ = getDefaultInstance().getOngoingAiProfileTrainingPersonId();
    }

    private void clearPaywallShowedCount() {
        this.paywallShowedCount_ = 0;
    }

    private void clearProductTutorialShowedCount() {
        this.productTutorialShowedCount_ = 0;
    }

    private void clearProfileWasTapped() {
        this.profileWasTapped_ = false;
    }

    private void clearReviewRejectedCount() {
        this.reviewRejectedCount_ = 0;
    }

    private void clearReviewSuccess() {
        this.reviewSuccess_ = false;
    }

    public final void clearSavedCells() {
        this.savedCells_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSelfieTutorialShowedCount() {
        this.selfieTutorialShowedCount_ = 0;
    }

    private void clearShowAiProfileStatusBanner() {
        this.showAiProfileStatusBanner_ = false;
    }

    private void clearUserCategory() {
        this.bitField0_ &= -9;
        this.userCategory_ = getDefaultInstance().getUserCategory();
    }

    private void clearUserCreated() {
        this.userCreated_ = false;
    }

    private void clearUserProfileProto() {
        this.userProfileProto_ = null;
        this.bitField0_ &= -17;
    }

    private void clearViewedValbeTorIds() {
        this.viewedValbeTorIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearWhatsNewVersion() {
        this.bitField0_ &= -33;
        this.whatsNewVersion_ = getDefaultInstance().getWhatsNewVersion();
    }

    private void ensureAutosavedResultsIsMutable() {
        Internal.ProtobufList stringList = this.autosavedResults_;
        if (!stringList.isModifiable()) {
            this.autosavedResults_ = GeneratedMessageLite.mutableCopy(stringList);
        }
    }

    private void ensureLikedCustomStylesIsMutable() {
        Internal.ProtobufList stringList = this.likedCustomStyles_;
        if (!stringList.isModifiable()) {
            this.likedCustomStyles_ = GeneratedMessageLite.mutableCopy(stringList);
        }
    }

    private void ensureLikedFeedsIsMutable() {
        Internal.ProtobufList stringList = this.likedFeeds_;
        if (!stringList.isModifiable()) {
            this.likedFeeds_ = GeneratedMessageLite.mutableCopy(stringList);
        }
    }

    private void ensureSavedCellsIsMutable() {
        Internal.ProtobufList stringList = this.savedCells_;
        if (!stringList.isModifiable()) {
            this.savedCells_ = GeneratedMessageLite.mutableCopy(stringList);
        }
    }

    private void ensureViewedValbeTorIdsIsMutable() {
        Internal.ProtobufList stringList = this.viewedValbeTorIds_;
        if (!stringList.isModifiable()) {
            this.viewedValbeTorIds_ = GeneratedMessageLite.mutableCopy(stringList);
        }
    }

    public static AppPreferencesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Map<String, String> getMutableIdentityParamsMap() {
        return internalGetMutableIdentityParams();
    }

    public final Map<String, String> getMutableOnboardingAnswersMap() {
        return internalGetMutableOnboardingAnswers();
    }

    private MapFieldLite internalGetIdentityParams() {
        return this.identityParams_;
    }

    private MapFieldLite internalGetMutableIdentityParams() {
        MapFieldLite mapField = this.identityParams_;
        if (!mapField.isMutable()) {
            this.identityParams_ = mapField.mutableCopy();
        }
        return this.identityParams_;
    }

    private MapFieldLite internalGetMutableOnboardingAnswers() {
        MapFieldLite mapField = this.onboardingAnswers_;
        if (!mapField.isMutable()) {
            this.onboardingAnswers_ = mapField.mutableCopy();
        }
        return this.onboardingAnswers_;
    }

    private MapFieldLite internalGetOnboardingAnswers() {
        return this.onboardingAnswers_;
    }

    private void mergeCustomEnvironment(CustomEnvironmentProto customEnvironmentProto) {
        customEnvironmentProto.getClass();
        CustomEnvironmentProto customEnvironmentProto2 = this.customEnvironment_;
        if (customEnvironmentProto2 == null || customEnvironmentProto2 == CustomEnvironmentProto.getDefaultInstance()) {
            this.customEnvironment_ = customEnvironmentProto;
        } else {
            GeneratedMessageLite.Builder newBuilder = CustomEnvironmentProto.newBuilder(this.customEnvironment_);
            newBuilder.mergeFrom(customEnvironmentProto);
            this.customEnvironment_ = (CustomEnvironmentProto) newBuilder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeUserProfileProto(UserProfileProto userProfileProto) {
        userProfileProto.getClass();
        UserProfileProto userProfileProto2 = this.userProfileProto_;
        if (userProfileProto2 == null || userProfileProto2 == UserProfileProto.getDefaultInstance()) {
            this.userProfileProto_ = userProfileProto;
        } else {
            GeneratedMessageLite.Builder newBuilder = UserProfileProto.newBuilder(this.userProfileProto_);
            newBuilder.mergeFrom(userProfileProto);
            this.userProfileProto_ = (UserProfileProto) newBuilder.buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void setAutosavedResults(int i, String str) {
        str.getClass();
        ensureAutosavedResultsIsMutable();
        this.autosavedResults_.set(i, str);
    }

    public final void setAutosavedVideoResultAmount(int i) {
        this.autosavedVideoResultAmount_ = i;
    }

    public final void setBannerFixed(String str) {
        str.getClass();
        this.bitField0_ |= 256;
        this.bannerFixed_ = str;
    }

    private void setBannerFixedBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.bannerFixed_ = bytes.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public final void setCategoryOrderId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.categoryOrderId_ = str;
    }

    private void setCategoryOrderIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.categoryOrderId_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setCurrentSharesAppToFriendsAmount(int i) {
        this.currentSharesAppToFriendsAmount_ = i;
    }

    public final void setCustomEnvironment(CustomEnvironmentProto customEnvironmentProto) {
        customEnvironmentProto.getClass();
        this.customEnvironment_ = customEnvironmentProto;
        this.bitField0_ |= 4;
    }

    public final void setDailyShootsFiltersCount(int i) {
        this.dailyShootsFiltersCount_ = i;
    }

    public final void setEmail(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.email_ = str;
    }

    private void setEmailBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.email_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public final void setIntroPreset(String str) {
        str.getClass();
        this.bitField0_ |= 512;
        this.introPreset_ = str;
    }

    private void setIntroPresetBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.introPreset_ = bytes.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public final void setLastNewDailyShotsCount(int i) {
        this.lastNewDailyShotsCount_ = i;
    }

    public final void setLastNewFeedsCount(int i) {
        this.lastNewFeedsCount_ = i;
    }

    private void setLastSelectedAiProfile(int i) {
        this.lastSelectedAiProfile_ = i;
    }

    public final void setLastSelectedAiProfileId(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.lastSelectedAiProfileId_ = str;
    }

    private void setLastSelectedAiProfileIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.lastSelectedAiProfileId_ = bytes.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public final void setLastTimeVisitedApplication(long j) {
        this.lastTimeVisitedApplication_ = j;
    }

    public final void setLastVersionCode(long j) {
        this.lastVersionCode_ = j;
    }

    private void setLikedCustomStyles(int i, String str) {
        str.getClass();
        ensureLikedCustomStylesIsMutable();
        this.likedCustomStyles_.set(i, str);
    }

    private void setLikedFeeds(int i, String str) {
        str.getClass();
        ensureLikedFeedsIsMutable();
        this.likedFeeds_.set(i, str);
    }

    public final void setNewFiltersCount(int i) {
        this.newFiltersCount_ = i;
    }

    public final void setNewUserCreated(boolean z) {
        this.newUserCreated_ = z;
    }

    public final void setOngoingAiProfileTrainingPersonId(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.ongoingAiProfileTrainingPersonId_ = str;
    }

    private void setOngoingAiProfileTrainingPersonIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ongoingAiProfileTrainingPersonId_ = bytes.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public final void setPaywallShowedCount(int i) {
        this.paywallShowedCount_ = i;
    }

    public final void setProductTutorialShowedCount(int i) {
        this.productTutorialShowedCount_ = i;
    }

    public final void setProfileWasTapped(boolean z) {
        this.profileWasTapped_ = z;
    }

    public final void setReviewRejectedCount(int i) {
        this.reviewRejectedCount_ = i;
    }

    public final void setReviewSuccess(boolean z) {
        this.reviewSuccess_ = z;
    }

    private void setSavedCells(int i, String str) {
        str.getClass();
        ensureSavedCellsIsMutable();
        this.savedCells_.set(i, str);
    }

    public final void setSelfieTutorialShowedCount(int i) {
        this.selfieTutorialShowedCount_ = i;
    }

    public final void setShowAiProfileStatusBanner(boolean z) {
        this.showAiProfileStatusBanner_ = z;
    }

    public final void setUserCategory(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.userCategory_ = str;
    }

    private void setUserCategoryBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.userCategory_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setUserCreated(boolean z) {
        this.userCreated_ = z;
    }

    public final void setUserProfileProto(UserProfileProto userProfileProto) {
        userProfileProto.getClass();
        this.userProfileProto_ = userProfileProto;
        this.bitField0_ |= 16;
    }

    private void setViewedValbeTorIds(int i, String str) {
        str.getClass();
        ensureViewedValbeTorIdsIsMutable();
        this.viewedValbeTorIds_.set(i, str);
    }

    public final void setWhatsNewVersion(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.whatsNewVersion_ = str;
    }

    private void setWhatsNewVersionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.whatsNewVersion_ = bytes.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean containsIdentityParams(String str) {
        str.getClass();
        return internalGetIdentityParams().containsKey(str);
    }

    public boolean containsOnboardingAnswers(String str) {
        str.getClass();
        return internalGetOnboardingAnswers().containsKey(str);
    }

    // Runtime hook of the lite message: dispatches on the requested operation's ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object obj2) {
        Parser parser;
        Parser parser2;
        switch (methodKind.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0#\0\u0001\u0001&#\u0002\u0005\0\u00012\u0002\u0004\u0003\u0003\u0004\u021a\u00052\u0006\u021a\u0007\u1208\0\b\u0004\t\u0004\f\u1208\u0001\r\u0004\u000e\u0007\u000f\u0002\u0010\u0004\u0011\u021a\u0012\u0007\u0014\u0004\u0015\u1009\u0002\u0016\u0004\u0017\u1208\u0003\u0018\u0004\u0019\u0004\u001a\u1009\u0004\u001b\u0007\u001c\u0007\u001d\u0004\u001e\u021a\u001f\u1208\u0005 \u1208\u0006!\u0007\"\u0004#\u021a$\u1208\u0007%\u1208\b&\u1208\t", new Object[]{"bitField0_", "identityParams_", IdentityParamsDefaultEntryHolder.defaultEntry, "lastNewFeedsCount_", "lastTimeVisitedApplication_", "likedFeeds_", "onboardingAnswers_", OnboardingAnswersDefaultEntryHolder.defaultEntry, "autosavedResults_", "categoryOrderId_", "currentSharesAppToFriendsAmount_", "autosavedVideoResultAmount_", "email_", "reviewRejectedCount_", "reviewSuccess_", "lastVersionCode_", "selfieTutorialShowedCount_", "likedCustomStyles_", "userCreated_", "paywallShowedCount_", "customEnvironment_", "newFiltersCount_", "userCategory_", "productTutorialShowedCount_", "dailyShootsFiltersCount_", "userProfileProto_", "profileWasTapped_", "newUserCreated_", "lastSelectedAiProfile_", "savedCells_", "whatsNewVersion_", "ongoingAiProfileTrainingPersonId_", "showAiProfileStatusBanner_", "lastNewDailyShotsCount_", "viewedValbeTorIds_", "lastSelectedAiProfileId_", "bannerFixed_", "introPreset_"});
            case 3:
                return new AppPreferencesProto();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AppPreferencesProto.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new x2(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAutosavedResults(int i) {
        return (String) this.autosavedResults_.get(i);
    }

    public ByteString getAutosavedResultsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.autosavedResults_.get(i));
    }

    public int getAutosavedResultsCount() {
        return this.autosavedResults_.size();
    }

    public List<String> getAutosavedResultsList() {
        return this.autosavedResults_;
    }

    public int getAutosavedVideoResultAmount() {
        return this.autosavedVideoResultAmount_;
    }

    public String getBannerFixed() {
        return this.bannerFixed_;
    }

    public ByteString getBannerFixedBytes() {
        return ByteString.copyFromUtf8(this.bannerFixed_);
    }

    public String getCategoryOrderId() {
        return this.categoryOrderId_;
    }

    public ByteString getCategoryOrderIdBytes() {
        return ByteString.copyFromUtf8(this.categoryOrderId_);
    }

    public int getCurrentSharesAppToFriendsAmount() {
        return this.currentSharesAppToFriendsAmount_;
    }

    public CustomEnvironmentProto getCustomEnvironment() {
        CustomEnvironmentProto customEnvironmentProto = this.customEnvironment_;
        return customEnvironmentProto == null ? CustomEnvironmentProto.getDefaultInstance() : customEnvironmentProto;
    }

    public int getDailyShootsFiltersCount() {
        return this.dailyShootsFiltersCount_;
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    @Deprecated
    public Map<String, String> getIdentityParams() {
        return getIdentityParamsMap();
    }

    public int getIdentityParamsCount() {
        return internalGetIdentityParams().size();
    }

    public Map<String, String> getIdentityParamsMap() {
        return Collections.unmodifiableMap(internalGetIdentityParams());
    }

    public String getIdentityParamsOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite internalGetIdentityParams = internalGetIdentityParams();
        return internalGetIdentityParams.containsKey(str) ? (String) internalGetIdentityParams.get(str) : str2;
    }

    public String getIdentityParamsOrThrow(String str) {
        str.getClass();
        MapFieldLite internalGetIdentityParams = internalGetIdentityParams();
        if (internalGetIdentityParams.containsKey(str)) {
            return (String) internalGetIdentityParams.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getIntroPreset() {
        return this.introPreset_;
    }

    public ByteString getIntroPresetBytes() {
        return ByteString.copyFromUtf8(this.introPreset_);
    }

    public int getLastNewDailyShotsCount() {
        return this.lastNewDailyShotsCount_;
    }

    public int getLastNewFeedsCount() {
        return this.lastNewFeedsCount_;
    }

    public int getLastSelectedAiProfile() {
        return this.lastSelectedAiProfile_;
    }

    public String getLastSelectedAiProfileId() {
        return this.lastSelectedAiProfileId_;
    }

    public ByteString getLastSelectedAiProfileIdBytes() {
        return ByteString.copyFromUtf8(this.lastSelectedAiProfileId_);
    }

    public long getLastTimeVisitedApplication() {
        return this.lastTimeVisitedApplication_;
    }

    public long getLastVersionCode() {
        return this.lastVersionCode_;
    }

    public String getLikedCustomStyles(int i) {
        return (String) this.likedCustomStyles_.get(i);
    }

    public ByteString getLikedCustomStylesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.likedCustomStyles_.get(i));
    }

    public int getLikedCustomStylesCount() {
        return this.likedCustomStyles_.size();
    }

    public List<String> getLikedCustomStylesList() {
        return this.likedCustomStyles_;
    }

    public String getLikedFeeds(int i) {
        return (String) this.likedFeeds_.get(i);
    }

    public ByteString getLikedFeedsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.likedFeeds_.get(i));
    }

    public int getLikedFeedsCount() {
        return this.likedFeeds_.size();
    }

    public List<String> getLikedFeedsList() {
        return this.likedFeeds_;
    }

    public int getNewFiltersCount() {
        return this.newFiltersCount_;
    }

    public boolean getNewUserCreated() {
        return this.newUserCreated_;
    }

    @Deprecated
    public Map<String, String> getOnboardingAnswers() {
        return getOnboardingAnswersMap();
    }

    public int getOnboardingAnswersCount() {
        return internalGetOnboardingAnswers().size();
    }

    public Map<String, String> getOnboardingAnswersMap() {
        return Collections.unmodifiableMap(internalGetOnboardingAnswers());
    }

    public String getOnboardingAnswersOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite internalGetOnboardingAnswers = internalGetOnboardingAnswers();
        return internalGetOnboardingAnswers.containsKey(str) ? (String) internalGetOnboardingAnswers.get(str) : str2;
    }

    public String getOnboardingAnswersOrThrow(String str) {
        str.getClass();
        MapFieldLite internalGetOnboardingAnswers = internalGetOnboardingAnswers();
        if (internalGetOnboardingAnswers.containsKey(str)) {
            return (String) internalGetOnboardingAnswers.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getOngoingAiProfileTrainingPersonId() {
        return this.ongoingAiProfileTrainingPersonId_;
    }

    public ByteString getOngoingAiProfileTrainingPersonIdBytes() {
        return ByteString.copyFromUtf8(this.ongoingAiProfileTrainingPersonId_);
    }

    public int getPaywallShowedCount() {
        return this.paywallShowedCount_;
    }

    public int getProductTutorialShowedCount() {
        return this.productTutorialShowedCount_;
    }

    public boolean getProfileWasTapped() {
        return this.profileWasTapped_;
    }

    public int getReviewRejectedCount() {
        return this.reviewRejectedCount_;
    }

    public boolean getReviewSuccess() {
        return this.reviewSuccess_;
    }

    public String getSavedCells(int i) {
        return (String) this.savedCells_.get(i);
    }

    public ByteString getSavedCellsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.savedCells_.get(i));
    }

    public int getSavedCellsCount() {
        return this.savedCells_.size();
    }

    public List<String> getSavedCellsList() {
        return this.savedCells_;
    }

    public int getSelfieTutorialShowedCount() {
        return this.selfieTutorialShowedCount_;
    }

    public boolean getShowAiProfileStatusBanner() {
        return this.showAiProfileStatusBanner_;
    }

    public String getUserCategory() {
        return this.userCategory_;
    }

    public ByteString getUserCategoryBytes() {
        return ByteString.copyFromUtf8(this.userCategory_);
    }

    public boolean getUserCreated() {
        return this.userCreated_;
    }

    public UserProfileProto getUserProfileProto() {
        UserProfileProto userProfileProto = this.userProfileProto_;
        return userProfileProto == null ? UserProfileProto.getDefaultInstance() : userProfileProto;
    }

    public String getViewedValbeTorIds(int i) {
        return (String) this.viewedValbeTorIds_.get(i);
    }

    public ByteString getViewedValbeTorIdsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.viewedValbeTorIds_.get(i));
    }

    public int getViewedValbeTorIdsCount() {
        return this.viewedValbeTorIds_.size();
    }

    public List<String> getViewedValbeTorIdsList() {
        return this.viewedValbeTorIds_;
    }

    public String getWhatsNewVersion() {
        return this.whatsNewVersion_;
    }

    public ByteString getWhatsNewVersionBytes() {
        return ByteString.copyFromUtf8(this.whatsNewVersion_);
    }

    public boolean hasBannerFixed() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasCategoryOrderId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasCustomEnvironment() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasEmail() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasIntroPreset() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasLastSelectedAiProfileId() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasOngoingAiProfileTrainingPersonId() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasUserCategory() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasUserProfileProto() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasWhatsNewVersion() {
        return (this.bitField0_ & 32) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppPreferencesProto appPreferencesProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(appPreferencesProto);
    }

    public static AppPreferencesProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AppPreferencesProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferencesProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppPreferencesProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppPreferencesProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AppPreferencesProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AppPreferencesProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AppPreferencesProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AppPreferencesProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppPreferencesProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AppPreferencesProto parseFrom(InputStream inputStream) throws IOException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppPreferencesProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppPreferencesProto parseFrom(CodedInputStream codedInput) throws IOException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static AppPreferencesProto parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppPreferencesProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        AppPreferencesProto appPreferencesProto = new AppPreferencesProto();
        DEFAULT_INSTANCE = appPreferencesProto;
        GeneratedMessageLite.registerDefaultInstance(AppPreferencesProto.class, appPreferencesProto);
    }
}
