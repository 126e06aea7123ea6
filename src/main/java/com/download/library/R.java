package com.download.library;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
        public static final int download_click_open = 2131755406;
        public static final int download_coming_soon_download = 2131755407;
        public static final int download_current_downloaded_length = 2131755408;
        public static final int download_current_downloading_progress = 2131755409;
        public static final int download_download_fail = 2131755410;
        public static final int download_file_download = 2131755411;
        public static final int download_paused = 2131755412;
        public static final int download_tips = 2131755413;
        public static final int download_trickter = 2131755414;
    }

    public static final class xml {
        private xml() {
        }

        public static final int download_files_public = 2131951618;
    }
}
