/*
 * Holds fixed Chinese sample phrases for a voice assistant and hands them out by category. Public
 * static arrays expose example prompts and tips directly. Private arrays hold alternating
 * exchanges, and getMoreData is their only way out. getMoreData picks one of those arrays with an
 * ordered series of substring tests and returns a list view over it, so callers read, and can
 * overwrite, the same shared static data. Nothing is copied or rebuilt after class loading.
 */
package com.belvirio.gkwx.aiVoice;

import java.util.Arrays;
import java.util.List;

/**
 * Only static members are shown, so callers use the class directly. No instance is needed for any
 * of the data.
 */
public class FunctionStr {
    /**
     * Each entry pairs a spoken question with its canned answer. The array is public and mutable,
     * so a caller that replaces an element changes it for every later reader in the process.
     */
    public static VoiceTipsBean[] voiceTipsBeans = {
            new VoiceTipsBean("打开在线做题", "好的"),
            new VoiceTipsBean("我想学人教版三年级英语", "好的，为您搜索"),
            new VoiceTipsBean("苹果用英语怎么说？", "Apple。A、p、p、l、e。Apple"),
            new VoiceTipsBean("“24x24”等于多少？", "二十四乘二十四等于五百七十六"),
            new VoiceTipsBean("一米是多少厘米？", "1米是100厘米"),
            new VoiceTipsBean("开心的反义词", "伤心，难过，悲伤"),
            new VoiceTipsBean("为什么糖是甜的？", "糖的属性，使我们的味觉神经感受是甜的"),
            new VoiceTipsBean("周杰伦是谁？", "周杰伦，中国台湾华语流行歌手"),
            new VoiceTipsBean("历史上的今天", "1928年４月28日，井冈山会师"),
    };

    /**
     * Holds 26 open-a-feature commands. Each string begins with the same open verb, so any
     * matching against them must look past that shared prefix to tell features apart.
     */
    public static String[] aars = {"打开错题本", "打开幼升小衔接课", "打开口算卡", "打开学情报告",
            "打开小升初衔接课", "打开收藏", "打开能力测评",
            "打开初升高衔接课", "打开缓存", "打开专题课", "打开免费课",
            "打开同步朗读", "打开趣味课", "打开在线做题",
            "打开试卷中心", "打开资料", "打开口算检测", "打开古诗文",
            "打开作文", "打开中考必考点",
            "打开高考必考点", "打开志愿填报",
            "打开同步听写", "打开书法", "打开国学", "打开成长营"};



    /**
     * Holds 19 general-question examples. This array is the second row of aar, so reordering or
     * resizing it changes what aar[1] yields.
     */
    public static String[] aars1 = {"来句歇后语", "脑筋急转弯", "距离春节还有多少天", "历史上的今天","播放古诗",
            "进入翻译模式", "播放故事", "老虎的叫声", "红烧肉怎么做",
            "我想看八年级物理", "世界上最大的动物是什么", "讲个笑话","播放儿歌", "绕口令",
            "今天的天气", "我想看人教版语文5年级", "你叫什么名字", "天空为什么这么蓝",
            "一米等于多少毫米"};

    /**
     * Repeats several entries from aars1 and lists one subject phrase twice. Code that counts or
     * deduplicates these examples must allow for the repeat, and the array is not referenced by
     * aar.
     */
    public static String[] aars2 = {"我想看人教版三年级语文", "我想看八年级物理",
            "我想看七年级英语", "历史上的今天", "播放古诗", "进入翻译模式",
            "播放故事", "老虎的叫声","绕口令", "八年级物理",
            "世界上最大的动物是什么", "讲个笑话", "红烧肉怎么做","播放儿歌",
            "八年级物理", "我想看人教版语文5年级", "今天的天气","天空为什么这么蓝",
            "你叫什么名字", "一米等于多少毫米"};

    /**
     * The two rows are the aars and aars1 arrays themselves, not copies. Element writes through
     * aar[0] or aar[1] show up in aars and aars1, and the reverse also holds. Assigning a new
     * array to aars later does not update aar.
     */
    public static String[][] aar = new String[][]{aars, aars1};
    /**
     * This array and every dialogue array below follow the same layout. Entries alternate a bean
     * built with 1 and a bean built with 2, so even indices carry the phrase and the next odd
     * index its reply. Here that gives 8 pairs and 16 entries. Removing a single entry would shift
     * every later pair out of step.
     */
    private static DialogueBean[] open = {
            new DialogueBean(1, "打开同步资源"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开口算检测"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开趣味资源"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开学习记录"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开错题本"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开能力测评"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开国学"),
            new DialogueBean(2, "好的"),
            new DialogueBean(1, "打开指尖识读"),
            new DialogueBean(2, "好的"),
    };

    /**
     * Holds 10 pairs. Every reply string is identical, so only the even-index phrases differ
     * between pairs.
     */
    private static DialogueBean[] course = {
            new DialogueBean(1, "我想学人教版三年级语文"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版一年级数学"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版九年级化学"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版六年级英语"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版高二语文"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版八年级历史"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版高一化学"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版高一物理"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版七年级数学"),
            new DialogueBean(2, "好的，为您搜索"),
            new DialogueBean(1, "我想学人教版五年级语文"),
            new DialogueBean(2, "好的，为您搜索"),
    };

    //中英互译
    private static DialogueBean[] translate = {
            new DialogueBean(1, "苹果用英语怎么说"),
            new DialogueBean(2, "Apple"),
            new DialogueBean(1, "你好用英语怎么说"),
            new DialogueBean(2, "Hello"),
            new DialogueBean(1, "椅子用英语怎么说"),
            new DialogueBean(2, "Chair"),
            new DialogueBean(1, "今天天气真棒用英语怎么说"),
            new DialogueBean(2, "The weather is wonderful today"),
            new DialogueBean(1, "你是个好孩子用英语怎么说"),
            new DialogueBean(2, "You are a good boy"),
            new DialogueBean(1, "草莓用英语怎么说"),
            new DialogueBean(2, "strawberry"),
            new DialogueBean(1, "天空用英语怎么说"),
            new DialogueBean(2, "sky"),
            new DialogueBean(1, "老虎用英语怎么说"),
            new DialogueBean(2, "tiger"),
            new DialogueBean(1, "中国用英语怎么说"),
            new DialogueBean(2, "China"),
            new DialogueBean(1, "夏天用英语怎么说"),
            new DialogueBean(2, "summer"),
    };

    //算数问答
    private static DialogueBean[] formula = {
            new DialogueBean(1, "1+1等于几"),
            new DialogueBean(2, "2"),
            new DialogueBean(1, "199*199等于多少"),
            new DialogueBean(2, "39601"),
            new DialogueBean(1, "50的3次方等于多少"),
            new DialogueBean(2, "十二万五千"),
            new DialogueBean(1, "999+999"),
            new DialogueBean(2, "1998"),
            new DialogueBean(1, "500*500"),
            new DialogueBean(2, "二十五万"),
            new DialogueBean(1, "2的平方"),
            new DialogueBean(2, "4"),
            new DialogueBean(1, "2的十次方"),
            new DialogueBean(2, "1024"),
            new DialogueBean(1, "2的二十次方"),
            new DialogueBean(2, "一百零四万八千五百七十六"),
            new DialogueBean(1, "1+3-5"),
            new DialogueBean(2, "-1"),
            new DialogueBean(1, "2+4等于多少"),
            new DialogueBean(2, "6"),
    };

    //单位换算
    private static DialogueBean[] unit = {
            new DialogueBean(1, "一公顷是多大"),
            new DialogueBean(2, "10000平方米"),
            new DialogueBean(1, "1米等于多少厘米"),
            new DialogueBean(2, "100厘米"),
            new DialogueBean(1, "1升等于多少毫升"),
            new DialogueBean(2, "1升是1000毫升"),
            new DialogueBean(1, "1斤是多少克"),
            new DialogueBean(2, "500克"),
            new DialogueBean(1, "一公斤是多少斤"),
            new DialogueBean(2, "2斤"),
            new DialogueBean(1, "一吨是多少公斤"),
            new DialogueBean(2, "1吨是1000公斤"),

    };

    /**
     * 反义词
     */
    private static DialogueBean[] antonym = {
            new DialogueBean(1, "正确的反义词"),
            new DialogueBean(2, "错误,不对,谬误,荒谬,差错"),
            new DialogueBean(1, "困惑的反义词"),
            new DialogueBean(2, "理解,明白"),
            new DialogueBean(1, "长的反义词"),
            new DialogueBean(2, "幼,短"),
            new DialogueBean(1, "黑暗的反义词"),
            new DialogueBean(2, "光明,明亮"),
            new DialogueBean(1, "洁白的反义词"),
            new DialogueBean(2, "霉黑,污黑"),
            new DialogueBean(1, "痛苦的反义词"),
            new DialogueBean(2, "幸福,快乐,开心,欢乐,高兴,愉快"),
    };

    /**
     * 常识讲解
     */
    private static DialogueBean[] why = {
            new DialogueBean(1, "为什么海水是咸的"),
            new DialogueBean(2, "因为海水中含有大量的盐分"),

            new DialogueBean(1, "为什么需要睡觉"),
            new DialogueBean(2, "经过一天的学习和工作，特别是脑细胞在紧张的工作后，人就会感觉疲劳，需要一个休息时间，所以人每天都需要睡觉。"),


            new DialogueBean(1, "为什么人要吃饭"),
            new DialogueBean(2, "吃饭是为了获得营养，获得能量，为了活下去。人每天都要吃饭，通过吃饭吃进营养素，维持生命"),

            new DialogueBean(1, "为什么喜马拉雅山那么高"),
            new DialogueBean(2, "这是地壳运动的结果"),
    };

    /**
     * 百科资讯
     */
    private static DialogueBean[] wiki = {
            new DialogueBean(1, "王力宏是谁"),
            new DialogueBean(2, "王力宏，1976年5月17日出生于美国纽约罗切斯特，祖籍浙江义乌；华语流行乐男歌手、音乐制作人、演员、导演"),

            new DialogueBean(1, "史记是什么"),
            new DialogueBean(2, "史记是西汉史学家司马迁撰写的纪传体史书，是中国历史上第一部纪传体通史，记载了上至上古传说中的黄帝时代，下至汉武帝太初四年间共3000多年的历史。"),

            new DialogueBean(1, "司马迁是谁"),
            new DialogueBean(2, "司马迁，我国西汉伟大的史学家、思想家、文学家，着有《史记》，他记载了从黄帝至汉武帝三千多年的历史。"),

            new DialogueBean(1, "李白是谁"),
            new DialogueBean(2, "李白,701年到762年,字太白,号青莲居士,又号谪仙人,是唐代伟大的浪漫主义诗人,被后人誉为“诗仙”"),

            new DialogueBean(1, "五一国际劳动节"),
            new DialogueBean(2, "国际劳动节又称五一国际劳动节、国际示威游行日，是世界上80多个国家的全国性节日。定在每年的五月一日。它是全世界劳动人民共同拥有的节日。"),
    };

    /**
     * 历史上的今天
     */
    private static DialogueBean[] history = {
            new DialogueBean(1, "历史上的今天"),
            new DialogueBean(2, "俄国作曲家柴可夫斯基诞辰。柴可夫斯基18４0年5月7日生于矿山工程师兼官办冶金工厂厂长家庭。"),

            new DialogueBean(1, "历史上的昨天"),
            new DialogueBean(2, "美国第33任总统杜鲁门诞辰。哈里·斯·杜鲁门，188４年5月8日生于密苏里州拉玛小镇"),

            new DialogueBean(1, "历史上的前天"),
            new DialogueBean(2, "国务院批准设立酉阳土家族苗族自治县和秀山土家族苗族自治县"),

            new DialogueBean(1, "历史上的明天"),
            new DialogueBean(2, "密特朗连任法国总统。弗朗索瓦·密特朗在1988年5月8日举行的法国总统选举中卫冕成功，当选为法兰西第五共和国的第6任总统。"),

            new DialogueBean(1, "历史上的后天"),
            new DialogueBean(2, "新中国中央政府的雏形形成。1948年5月9日，中共中央及中央军委决定将晋察冀和晋冀鲁豫两个解放区及其领导机构合并，组成华北局、华北联合行政委员会和华北军区。"),

    };

    /**
     * 按分类名返回示例对话，未匹配时返回 null
     */
    public static List<DialogueBean> getMoreData(String s) {
        // Matching is by substring, not equality, and the checks run top to bottom with the first
        // hit winning. A label that contains two keys returns the earlier category. For example, a
        // string containing both the encyclopedia key and the history key returns wiki, because
        // that test comes first. A null argument throws NullPointerException here, and an empty
        // string matches nothing and ends in null.
        if (s.contains("打开应用")) {
            // Arrays.asList wraps the static array without copying it. The list has a fixed size,
            // so add or remove throws UnsupportedOperationException. A set call writes into open
            // itself and changes the data for every later caller.
            return Arrays.asList(open);
        }
        if (s.contains("我想学资源")) {
            return Arrays.asList(course);
        }
        if (s.contains("中英互译")) {
            return Arrays.asList(translate);
        }
        // The key checked here and the comment on the formula array use different wording. A
        // caller passing the comment's wording would not match this test.
        if (s.contains("算式问答")) {
            return Arrays.asList(formula);
        }
        if (s.contains("单位换算")) {
            return Arrays.asList(unit);
        }
        if (s.contains("反义词")) {
            return Arrays.asList(antonym);
        }
        if (s.contains("十万个为什么")) {
            return Arrays.asList(why);
        }
        // The key is only two characters long, so any label that merely mentions it lands here.
        // That includes a label also meant for the history category below.
        if (s.contains("百科")) {
            return Arrays.asList(wiki);
        }
        // This is the last check, so the history key is only reached when none of the eight
        // earlier keys appears in the string.
        if (s.contains("历史上的今天")) {
            return Arrays.asList(history);
        }
        // Callers get null rather than an empty list, so they must null-check before iterating the
        // result.
        return null;
    }

}
