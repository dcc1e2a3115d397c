package com.belvirio.gkwx.aiVoice.core.contact;

import common.Api;

public class Constant {
	/**
	 * Each route is the scheme, then ://, then a host naming the target screen; here the host is
	 * studyJilu and there is no query.
	 */
	public static final String STUDY_JILU = "nordeza://studyJilu";
	/**
	 * Holds the same string as URL_CHENGZHANYING below, so either name yields the same route.
	 */
	public static final String GROWING_CAMP = "nordeza://chengzhangying";
	/**
	 * 成长营首页
	 */
	public static final String URL_CHENGZHANYING = "nordeza://chengzhangying";
	//讲义教案
	public static final String jiangyijiaoan="nordeza://讲义教案";
	//精采专题
	public static final String JINGCAI_ZHUANTI = "nordeza://jingcaizhuanti";
	/**
	 * Identifiers here mix camelCase and upper-case styles, but only the string value matters at
	 * run time.
	 */
	public static final String cardManagerList = "nordeza://cardManagerList";
	public static final String URL_ZI_SHI_YING = "nordeza://zishiying";

	public static final String URL_HUIBEN = "nordeza://pictrueRead";

	/**
	 * 直播大课课程跳转
	 */
	//直播大课-直播大课
	public static final String LIVE_OPEN_CLASS = "nordeza://liveOpenClass";
	// 直播大课-直播精品
	public static final String URL_LIVE_PUBLIC = "nordeza://livePublic";
	public static final String URL_LIVE_TOP_COURSE = "nordeza://liveTopCourse";
	/**
	 * A package name with no matching MAIN_ class constant in this class, unlike the system app
	 * pairs further down.
	 */
	public static final String PKG_LIVE_TOP_COURSE = "com.nordeza.livehd";
	//我的订单
	public static final String myOrder = "nordeza://myOrder";
	//我的收藏
	public static final String myCollect = "nordeza://myCollect";
	//我的缓存
	public static final String myCache = "nordeza://myCache";
	public static final String yigouCourse = "nordeza://yigouCourse";
	/**
	 * The web host takes a complete https address as its query instead of key=value pairs, so the
	 * text after the first ? is itself a URL.
	 */
	public static final String schoolYearCard = "nordeza://web?https://zhuli.learnhub.example/pay";
	public static final String academicReport = "nordeza://academicReport";
	public static final String URL_ZHISHIDIAN_COURSE = "nordeza://knowlegeCourse";
	// 智慧眼
	public static final String URL_ZHIHUIYAN = "nordeza://dotRead";
	// 句子朗读
	public static final String URL_SENTENCES = "nordeza://dotReadSentences";
	// 单词跟读
	public static final String URL_WORDS = "nordeza://dotReadWords";
	public static final String URL_WRONG_TITLE = "nordeza://wrongQuestion";

	public static final String URL_CLASS_WORK = "nordeza://classHomework";
	public static final String URL_COURSE_LIST = "nordeza://courseList";
	/**
	 * Same host as URL_COURSE_LIST with the query type=free added, the form routes use to carry a
	 * parameter.
	 */
	public static final String URL_Free = "nordeza://courseList?type=free";
	//兴趣测
	public static final String URL_XINGQUCE = "nordeza://web?https://runzhi.learnhub.example/home/ceping/m";
	/**
	 * Unlike most entries, these two are plain http addresses with neither the custom scheme nor
	 * the web wrapper.
	 */
	public static final String URL_GANKAOYAZHOU = "http://lubo.learnhub.example/tag/gkyz";
	public static final String URL_ZHONGKAOYAZHOU = "http://lubo.learnhub.example/tag/zkyz";
	//口算卡
	public static final String URL_KOUSUAN = "nordeza://kousuanCard";
	//AI阅读测
	public static final String URL_YUEDUCE = "nordeza://web?https://www.learnhub.example/p-ai/ai";
	public static final String URL_AIREADING = "nordeza://web?https://www.learnhub.example/aireading";
	/**
	 * Ends with a slash, so anything appended becomes a path under students/.
	 */
	public static final String URL_TONGBUCE = "nordeza://web?https://runzhi-work.learnhub.example/students/";

	public static final String URL_CAPABILITY_ASSESSMENT = "nordeza://capabilityAssessment";

	public static final String URL_ENGLISH_CORRECTION = "nordeza://web?https://aienglish.learnhub.example/";
	public static final String URL_CHINESE_CORRECTION = "nordeza://web?https://www.learnhub.example/p-aienglish/pigaiindex";
	public static final String URL_YINGYU_MOKAO = "nordeza://web?https://kouyu.learnhub.example/mock";
	public static final String URL_DANCISUJI = "nordeza://web?https://words.learnhub.example";

	//课前预习
	public static final String URL_KEQIANYUXI = "nordeza://web?https://work.learnhub.example/students?enterGroup=1&workType=KEQIAN";
	//课后作业
	public static final String URL_KEHOUZUOYE = "nordeza://web?https://work.learnhub.example/students?enterGroup=1&workType=TONGBU";
	//奥数精讲
	public static final String URL_AOSHUJINGJIANG = "nordeza://aoshujingjiang";
	//教学班通知群
	public static final String URL_BANJITONGZHI = "nordeza://web?https://account.learnhub.example/loginfromapptoken?url=https%3A%2F%2Fcomment.learnhub.example%2Fgroup";
	/**
	 * Points straight at the notes page, whereas URL_BANJITONGZHI goes through a token login
	 * address whose url parameter is percent-encoded so its own ':' and '/' stay inside that one
	 * parameter.
	 */
	public static final String URL_JIJIANGSHANGXIAN = "nordeza://web?https://comment.learnhub.example/notes";

	public static final String URL_KEWAI_MINGZHU = "nordeza://kewaiMingzhu";
	//古诗词
	public static final String URL_ANCIENTPOETRY = "nordeza://ancientPoetry";

	/**
	 * From here to URL_ZILIAO each route is a single host with no query.
	 */
	public static final String URL_GUOXUE = "nordeza://guoxue";
	public static final String URL_BISHUN_CALLINGRAPHY = "nordeza://bishunCalligraphy";
	public static final String URL_SCHOOL_EXAM_PAPER = "nordeza://schoolExamPaper";
	public static final String URL_ZILIAO = "nordeza://ziliaozhan";

	/**
	 * Each PKG_ value is an Android package name and each MAIN_ value a fully qualified class
	 * name; together a pair names one component.
	 */
	public static final String PKG_CALENDAR = "com.android.calendar";
	public static final String MAIN_CALENDAR = "com.android.calendar.AllInOneActivity";
	public static final String PKG_CONTACTS = "com.android.contacts";
	public static final String MAIN_CONTACTS = "com.android.contacts.activities.PeopleActivity";
	/**
	 * The class lives under com.android.camera, not under this package name, because a class name
	 * need not share its package's prefix.
	 */
	public static final String PKG_CAMERA2 = "com.android.camera2";
	public static final String MAIN_CAMERA2 = "com.android.camera.CameraActivity";
	//闹钟
	public static final String PKG_DESK_CLOCK = "com.android.deskclock";
	public static final String MAIN_DESK_CLOCK = "com.android.deskclock.DeskClock";

	/**
	 * Bare scheme names with no ://; SCHEME_GAN_KAO holds the scheme that the routes above begin
	 * with.
	 */
	public static final String SCHEME_GAN_KAO = "nordeza";
	public static final String SCHEME_GAN_KAO_LIVE = "gankaolive";
	public static final String SCHEME_GAN_KAO_OTO = "gankaooto";
	public static final String URL_ONE_TO_ONE = SCHEME_GAN_KAO_OTO + "://home";
	public static final String PKG_ONE_TO_ONE = "com.nordeza.zy.obo.hd";
	public static final String MAIN_ONE_TO_ONE = "com.nordeza.zy.obo.hd.main.view.MainActivity";

	public static final String MAIN_SETTINGS = "com.android.settings.Settings";
	public static final String PKG_SETTINGS = "com.android.settings";

	public static final String PKG_LAUNCHER3 = "com.android.launcher3";
	public static final String MAIN_LAUNCHER3 = "com.android.launcher3.Launcher";

	public static final String URL_HOME = "nordeza://home";
	//bank center
	public static final String URL_BANK_CENTER = "nordeza://selfexercise";

	public static final String URL_PHOTO = "nordeza://dotReadPhoto";
    //拍照答疑
    public static final String URL_PHOTO_SEARCH = "nordeza://photoSearch";
	public static final String URL_ORAL_ASSESSMENT = "nordeza://oralAssessment";

	/**
	 * Despite the URL_ prefix this holds only the bare scheme, the same value as SCHEME_GAN_KAO,
	 * with no :// and no host.
	 */
	public static final String URL_PARENT_ASSISTANT = "nordeza";

	public static final String URL_CEPING_RECORDS = "nordeza://web?https://ai.learnhub.example/evaluation/records";

	/**
	 * A third-party app's package and class, unlike the stock Android pairs around it.
	 */
	public static final String MAIN_PROJECT_PAPYRUS = "com.steadfastinnovation.android.projectpapyrus.application.HeadlessMainActivity";
	public static final String PKG_PROJECT_PAPYRUS = "com.steadfastinnovation.android.projectpapyrus";

	public static final String PKG_SOUND_RECORDER = "com.android.soundrecorder";
	public static final String MAIN_SOUND_RECORDER = "com.android.soundrecorder.SoundRecorder";

	public static final String PKG_GALLERY3D = "com.android.gallery3d";
	public static final String MAIN_GALLERY3D = "com.android.gallery3d.app.GalleryActivity";

	public static final String PKG_CALCULATOR2 = "com.android.calculator2";
	public static final String MAIN_CALCULATOR2 = "com.android.calculator2.Calculator";

	//个人名片
	public static final String URL_OWN_INFO = "nordeza://ownCenter";
	/**
	 * Same string as URL_OWN_INFO above, so both names give one route.
	 */
	public static final String URL_OWN_CENTER = "nordeza://ownCenter";

	/**
	 * Api.LUBO_URL is joined with no separator, so that base must end with '/' for tag/langdu to
	 * form a proper path.
	 */
	public static final String URL_COURSE_READ = Api.LUBO_URL+ "tag/langdu";
	/**
	 * 我的学科测评列表
	 */
	 public static final String URL_AI_EVALUATION = "nordeza://aiEvaluation";
	public static final String URL_XIANJIEKE = "nordeza://cohesiveCourse";
	public static final String URL__JQR_CLASS = "nordeza://jiqirenClass";
	public static final String URL_LEARN_TOOLS = "nordeza://learnTools";
	/**
	 * The wrapped page carries its own query newgaokao=1, so the whole string holds two ?
	 * characters and only the first separates the route from the page address.
	 */
	public static final String URL_NEWGAOKAO = "nordeza://web?https://www.learnhub.example/voluntary/reporting?newgaokao=1";

	public static final String URL_SELECTCOMPOSITIONS="nordeza://selectCompositions";
	//卡激活
	public static final String URL_CARD_ACTIVATION="nordeza://cardActivation";
	public static final String URL_VOLUNTARYREPORT = "nordeza://voluntaryReport";
	//AI 口算
	public static final String URL_AI_KOUSUAN = "nordeza://web?https://www.learnhub.example/p-pigai/kousuan";

	public static final String URL_INTEREST_LESSIONS = "nordeza://interestingCourses";

	public static final String URL_HOME_EDUCATION = "nordeza://homeEducation";

	/**
	 * Inside the encoded url parameter, %3F and %3D stand for the ? and = of type=child, which
	 * keeps that inner query from being read as part of the outer one.
	 */
	public static final String URL_JIAZHANGLIUYAN="nordeza://web?https://account.learnhub.example/loginfromapptoken?url=https%3A%2F%2Fcomment.learnhub.example%2Fparent%3Ftype%3Dchild";
	/**
	 * Differs from the pre-class and after-class work routes only in workType=ZUOYE.
	 */
	public static final String URL_JIAQIZUOYE="nordeza://web?https://work.learnhub.example/students?enterGroup=1&workType=ZUOYE";

	/**
	 * Each of these is Api.LUBO_URL plus a tag path, tag/tese here, so changing that one base
	 * moves all of them together.
	 */
	public static final String URL_ZHUAN_TI_COURSE = Api.LUBO_URL +"tag/tese";
	public static final String URL_ZHONGKAOBIKAO= Api.LUBO_URL +"tag/middleschoolcourse";
	public static final String URL_GAOZHONGBIKAO= Api.LUBO_URL +"tag/gzbikao";
	public static final String URL_CHUSHENGGAO= Api.LUBO_URL +"tag/xianjk";
	public static final String URL_XIAOSHENGCHU= Api.LUBO_URL +"tag/xscxj";
	public static final String URL_YOUSHENGXIAO= Api.LUBO_URL +"tag/guoxue";
	public static final String URL_AI_TINGXIE = Api.LUBO_URL +"tag/ciyutingxie";

	/**
	 * Content semantic, sent by AIUI service.
	 */
	public static final String KEY_SEMANTIC = "semantic";

	/**
	 * Operation, sent by AIUI service.
	 */
	public static final String KEY_OPERATION = "operation";

	/**
	 * Slots, sent by AIUI service.
	 */
	public static final String KEY_SLOTS = "slots";

	/**
	 * Requirement of finishing self, sent by content provider.
	 */
	public static final String KEY_IS_FINISH_SELF = "isFinishSelf";

	/**
	 * Request record of first dialogue.
	 */
	public static final String KEY_NLP = "nlp";

	/**
	 * Wake-up codes run 0 to 6 in declaration order; the gaps up to 10, 20, 30 and 40 keep each
	 * source's callback codes apart.
	 */
	public static final int MSG_WAKE_UP_ON_RESULT = 0;
	public static final int MSG_WAKE_UP_ON_ERROR = 1;
	public static final int MSG_WAKE_UP_ON_BEGIN = 2;
	public static final int MSG_WAKE_UP_ON_EVENT = 3;
	public static final int MSG_WAKE_UP_ON_VOLUME_CHANGED = 4;
	public static final int MSG_WAKE_UP_WAIT_SPEAKING = 5;
	public static final int MSG_WAKE_UP_START_LISTENING = 6;

	public static final int MSG_RECOGNIZER_ON_BEGIN = 10;
	public static final int MSG_RECOGNIZER_ON_ERROR = 11;
	public static final int MSG_RECOGNIZER_ON_END = 12;
	public static final int MSG_RECOGNIZER_ON_RESULT = 13;
	public static final int MSG_RECOGNIZER_ON_VOLUME_CHANGED = 14;
	public static final int MSG_RECOGNIZER_ON_EVENT = 15;

	/**
	 * These hold 1 and 2, the same values as MSG_WAKE_UP_ON_ERROR and MSG_WAKE_UP_ON_BEGIN, so
	 * they can be told apart from those only by where they are read, not by value.
	 */
	public static final int MSG_INIT_TYPE_ONE = 1;
	public static final int MSG_INIT_TYPE_TWO = 2;
	public static final int MSG_INIT_ON_INIT = 20;

	/**
	 * 40 sits above the synthesizer range 30–36 declared below, so it stays distinct despite the
	 * declaration order.
	 */
	public static final int MSG_AIUI_ON_EVENT = 40;

	public static final int MSG_SYNTHESIZER_ON_SPEAK_BEGIN = 30;
	public static final int MSG_SYNTHESIZER_ON_BUFFER_PROGRESS = 31;
	public static final int MSG_SYNTHESIZER_ON_SPEAK_PAUSED = 32;
	public static final int MSG_SYNTHESIZER_ON_SPEAK_RESUMED = 33;
	public static final int MSG_SYNTHESIZER_ON_SPEAK_PROGRESS = 34;
	public static final int MSG_SYNTHESIZER_ON_COMPLETED = 35;
	public static final int MSG_SYNTHESIZER_ON_EVENT = 36;

	/**
	 * Skill names: plain ones are single words, others are prefix.name pairs such as
	 * KLLI3.areaScaler, where the whole dotted string with its exact case is the value.
	 */
	public static final String SK_STORY = "story";
	public static final String SK_JOKE = "joke";
	public static final String SK_HEALTH = "health";
	public static final String SK_COLLEGE = "college";
	public static final String SK_TRANSLATION = "translation";
	public static final String SK_POETRY = "poetry";
	public static final String SK_DRAMA = "drama";
	public static final String SK_WEATHER = "weather";
	public static final String SK_CROSS_TALK = "crossTalk";
	public static final String SK_SENTENCE_MAKING = "sentenceMaking";
	public static final String SK_WORD_FINDING = "wordFinding";
	public static final String SK_ANIMAL_CRIES = "animalCries";
	public static final String SK_STORY_TELLING = "storyTelling";
	public static final String SK_WORDS_MEANING = "wordsMeaning";
	public static final String SK_STROKE = "stroke";
	public static final String SK_SCHEDULE_X = "scheduleX";
	public static final String SK_ZUOMX_QUERY_CAPITAL = "ZUOMX.queryCapital";
	public static final String SK_CHINESE_ZODIAC = "chineseZodiac";
	public static final String SK_ENGLISH_EVERY_DAY = "englishEveryday";
	public static final String SK_CALC = "calc";
	public static final String SK_DATE_TIMEX = "datetimeX";
	public static final String SK_KLLI3_AREA_SCALER = "KLLI3.areaScaler";
	public static final String SK_KLLI3_NUMBER_SCALER = "KLLI3.numberScaler";
	public static final String SK_KLLI3_WEIGHT_SCALER = "KLLI3.weightScaler";
	public static final String SK_KLLI3_VOLUME_SCALER = "KLLI3.volumeScaler";
	public static final String SK_KLLI3_POWER_SCALER = "KLLI3.powerScaler";
	public static final String SK_KLLI3_FAMILY_NAMES = "KLLI3.FamilyNames";
	public static final String SK_KLLI3_CAPTIAL_INFO = "KLLI3.captialInfo";
	public static final String SK_KLLI3_FAMOUS_QUOTES = "KLLI3.famousQuotes";
	public static final String SK_LEIQIAO_LENGTH = "LEIQIAO.length";
	public static final String SK_LEIQIAO_HISTORY_TODAY = "LEIQIAO.historyToday";
	public static final String SK_LEIQIAO_CITY_OF_PRO = "LEIQIAO.cityOfPro";
	public static final String SK_LEIQIAO_RELATION_SHIP = "LEIQIAO.relationShip";
	public static final String SK_LEIQIAO_FUNNY_PASSAGE = "LEIQIAO.funnyPassage";
	public static final String SK_LEIQIAO_SPEECH = "LEIQIAO.speech";
	public static final String SK_LEIQIAO_TIMES_TABLE = "LEIQIAO.timesTable";
	public static final String SK_LEIQIAO_TEMPERATURE = "LEIQIAO.temperature";
	public static final String SK_AIUI_COLLEGE_SCORE = "AIUI.collegeScore";
	public static final String SK_AIUI_BRAIN_TEASER = "AIUI.brainTeaser";
	public static final String SK_AIUI_NURSERY_RHYME = "AIUI.nurseryRhyme";
	public static final String SK_AIUI_FOREX = "AIUI.forex";
	/**
	 * SK_CALC is calc while this one is AIUI.calc, two distinct values for similar names.
	 */
	public static final String SK_AIUI_CALC = "AIUI.calc";
	public static final String SK_AIUI_IDIOMS_DICT = "AIUI.idiomsDict";
	/**
	 * Riddle and WorldCup keep a capital after the dot, unlike most names in this list.
	 */
	public static final String SK_AIUI_RIDDLE = "AIUI.Riddle";
	public static final String SK_AIUI_WORLD_CUP = "AIUI.WorldCup";
	public static final String SK_HISTORY = "history";
	public static final String SK_NEWS = "news";
	public static final String SK_DREAM = "dream";
	public static final String SK_BAI_KE = "baike";
	public static final String SK_EGO_FOODS_CALORIE = "EGO.foodsCalorie";
	/**
	 * The last two follow the same prefix.name form as the KLLI3 and LEIQIAO values.
	 */
	public static final String SK_PHOTO_CHALLENGE = "PHOTO.challenge";
}
