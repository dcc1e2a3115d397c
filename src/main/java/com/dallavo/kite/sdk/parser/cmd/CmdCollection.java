/*
 * Groups integer command codes. CmdType names a command family, and the other nested classes give
 * the sub-codes for the switch, standby, volume, player and AI families. Every family's sub-codes
 * start at 1, so the same number means a different action in each family and must be read together
 * with its family.
 */
package com.dallavo.kite.sdk.parser.cmd;

public class CmdCollection {
    /**
     * CMD_TYPE_SPECIAL is 0, and the other family codes run from 101 to 115 with no gaps.
     */
    public static class CmdType {
        public static final int CMD_TYPE_SPECIAL = 0;
        public static final int CMD_TYPE_SWITCH = 101;
        public static final int CMD_TYPE_STANDBY = 102;
        public static final int CMD_TYPE_VOLUME = 103;
        public static final int CMD_TYPE_LEDCTRL = 104;
        public static final int CMD_TYPE_BATCHECK = 105;
        public static final int CMD_TYPE_MOTION = 106;
        public static final int CMD_TYPE_RING = 107;
        public static final int CMD_TYPE_PLAYCTRL = 108;
        public static final int CMD_TYPE_DIALOG_CTRL = 109;
        /**
         * Callers must use the exact spelling CMD_TYPY_FANCTRL for this code 110.
         */
        public static final int CMD_TYPY_FANCTRL = 110;
        public static final int CMD_TYPE_HOST_CHANGCTRL = 111;
        public static final int CMD_TYPE_RETURNCTRL = 112;
        public static final int CMD_TYPE_TAKEPHOTOCTRL = 113;
        public static final int CMD_TYPE_VIDEOCHATCTRL = 114;
        public static final int CMD_TYPE_WIRELESS = 115;
    }

    /**
     * Switch sub-codes are 1 to 3: boot up, shut down and reboot.
     */
    public static class CmdSwitchCtrl {
        public static final int CMD_SWITCH_BOOTUP = 0x00000001;
        public static final int CMD_SWITCH_SHUTDOWN = 0x00000002;
        public static final int CMD_SWITCH_REBOOT = 0x00000003;
    }

    public static class CmdStandbyCtrl {
        public static final int CMD_STANDBY_ON = 0x00000001;
        public static final int CMD_STANDBY_WAKEUP = 0x00000002;
    }

    /**
     * Volume sub-codes run from 1 to 7. Mute is 4 and cancelling mute is 7, so the two are not
     * adjacent.
     */
    public static class CmdVolumeCtrl {

        public static final int CMD_VOLUME_UP = 0x00000001;
        public static final int CMD_VOLUME_DOWN = 0x00000002;
        public static final int CMD_VOLUME_VAL = 0x00000003;
        public static final int CMD_VOLUME_MUTE = 0x00000004;
        public static final int CMD_VOLUME_MAX = 0x00000005;
        public static final int CMD_VOLUME_MIN = 0x00000006;
        public static final int CMD_VOLUME_MUTE_CANCEL = 0x00000007;
    }

    /**
     * Player sub-codes run from 1 to 10; the last one, 0x0000000A, is 10.
     */
    public static class CmdPlayerCtrl {
        public static final int CMD_PLAYER_START = 0x00000001;
        public static final int CMD_PLAYER_STOP = 0x00000002;
        public static final int CMD_PLAYER_PAUSE = 0x00000003;
        public static final int CMD_PLAYER_CONTINUE = 0x00000004;
        public static final int CMD_PLAYER_PREV = 0x00000005;
        public static final int CMD_PLAYER_NEXT = 0x00000006;
        public static final int CMD_PLAYER_RANDOM = 0x00000007;
        public static final int CMD_PLAYER_SINGLE = 0x00000008;
        public static final int CMD_PLAYER_LOOP = 0x00000009;
        public static final int CMD_PLAYER_LOCAL = 0x0000000A;
    }

    /**
     * Only two AI sub-codes exist: entering VAD is 1 and leaving VAD is 2.
     */
    public static class CmdAiCtrl {
        public static final int CMD_AI_VAD_ENTER = 0x00000001;
        public static final int CMD_AI_VAD_EXIT = 0x00000002;
    }

}
