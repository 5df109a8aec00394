package com.kl.kitlocate;

public class KLMotionDetection {

    /**
     * Each state supplies its own delay in ms. STATIONARY passes lParm through, DRIVING is fixed
     * at 30000, and both suspect states use 45000.
     */
    public enum MOTION_STATE {
        STATIONARY(0, false) {
            @Override
            long computeDelay(KLPreferences h, long lParm) {
                return lParm;
            }
        },
        DRIVING(1, false) {
            @Override
            long computeDelay(KLPreferences h, long lParm) {
                return 30000;
            }
        },

        SUSPECT_DRIVING(2, true) {
            @Override
            long computeDelay(KLPreferences h, long lParm) {
                return 45000;
            }
        },

        SUSPECT_STOPPTING(3, true) {
            @Override
            long computeDelay(KLPreferences h, long lParm) {
                return 45000;
            }
        },
        ;

        private MOTION_STATE(int nValue, boolean bSuspect) {
            value = nValue;
            suspect = bSuspect;
        }

        private int value;
        private boolean suspect;

        abstract long computeDelay(KLPreferences h, long lParm);

        boolean isSuspect() {
            return suspect;
        }

        int getValue() {
            return value;
        }

        /**
         * Compares by value; null never matches.
         */
        boolean matches(MOTION_STATE m) {
            return m != null && (getValue() == m.getValue());
        }

        /**
         * Looks up by position in values(), so declaration order must match the stored numbers. An
         * out-of-range or negative value falls back to STATIONARY.
         */
        static MOTION_STATE fromValue(int nVal) {
            try {
                return MOTION_STATE.values()[nVal];
            } catch (Throwable e) {
                return getDefault();
            }
        }

        static MOTION_STATE getDefault() {
            return MOTION_STATE.STATIONARY;
        }
    }

    /**
     * defines the algorithm accuracy for detection stop (LOW, MEDIUM or HIGH)
     */
    public enum DETECTION_ACCURACY {
        LOW(2),
        MEDIUM(4),
        HIGH(6);

        private DETECTION_ACCURACY(int nValue) {
            value = nValue;
        }

        private int value;

        int getValue() {
            return value;
        }

        /**
         * Overloads rather than overrides Object.equals, so equals(Object) and collections still
         * use identity.
         */
        public boolean equals(DETECTION_ACCURACY s) {
            return getValue() == s.getValue();
        }

        /**
         * Looks up by position in values(), not by getValue(). Example: 1 gives MEDIUM.
         * Out-of-range values give LOW.
         */
        static DETECTION_ACCURACY fromValue(int nVal) {
            try {
                return KLMotionDetection.DETECTION_ACCURACY.values()[nVal];
            } catch (Throwable e) {
                return getDefault();
            }
        }

        public static DETECTION_ACCURACY getDefault() {
            return KLMotionDetection.DETECTION_ACCURACY.LOW;
        }
    }

}
