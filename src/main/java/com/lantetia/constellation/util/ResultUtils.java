package com.lantetia.constellation.util;

/**
 * Zodiac-animal pairing by the relations of the twelve earthly branches.
 */
public class ResultUtils {
    private static final String[] SX = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇",
            "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};

    /**
     * tag1 and tag2 are 1..12 (子鼠..亥猪); their order doesn't matter.
     */
    public static String getSXContent(int tag1, int tag2) {
        int a = tag1 - 1, b = tag2 - 1;
        String pair = SX[a] + "与" + SX[b];
        if (a == b) {
            return pair + "：同一生肖，性情相近，最懂彼此，但也容易互不相让，多些包容便能长久。";
        } else if ((a + b) % 12 == 1) {
            // 子丑, 寅亥, 卯戌, 辰酉, 巳申, 午未
            return pair + "：六合，天作之合。两人相互吸引、彼此扶持，感情融洽，婚姻美满。";
        } else if (a % 4 == b % 4) {
            // 申子辰, 亥卯未, 寅午戌, 巳酉丑
            return pair + "：三合，志同道合。两人同心协力，相处和谐，是十分般配的一对。";
        } else if (Math.abs(a - b) == 6) {
            // 子午, 丑未, 寅申, 卯酉, 辰戌, 巳亥
            return pair + "：六冲，性格相冲。两人容易争执，凡事需多忍让、多沟通。";
        } else if ((a + b) % 12 == 7) {
            // 子未, 丑午, 寅巳, 卯辰, 申亥, 酉戌
            return pair + "：六害，彼此相害。两人易生误会与猜忌，相处需多信任与体谅。";
        }
        return pair + "：无冲无合，关系平和。两人用心经营，便能和睦相处。";
    }
}
