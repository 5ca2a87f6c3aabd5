package com.cyleren.androidVmaxsdklibrary;

public final class R {
	public static final class attr {
		public static final int UX_type = 0x7f010001;
		public static final int zone_id = 0x7f010000;
	}
	public static final class drawable {
		public static final int cyleren_browser_bkgrnd = 0x7f020091;
		public static final int cyleren_browser_leftarrow = 0x7f020092;
		public static final int cyleren_browser_leftarrow_disabled = 0x7f020093;
		public static final int cyleren_browser_refresh = 0x7f020094;
		public static final int cyleren_browser_rightarrow = 0x7f020095;
		public static final int cyleren_browser_rightarrow_disabled = 0x7f020096;
		public static final int cyleren_browser_unrightarrow = 0x7f020097;
		public static final int cyleren_close_advertisement = 0x7f020098;
		public static final int cyleren_close_frame = 0x7f020099;
		public static final int cyleren_close_small_frame = 0x7f02009a;
		public static final int cyleren_frame_land = 0x7f02009b;
		public static final int cyleren_frame_port = 0x7f02009c;
		public static final int cyleren_mute = 0x7f02009d;
		public static final int cyleren_progress = 0x7f02009e;
		public static final int cyleren_replay = 0x7f02009f;
		public static final int cyleren_rotate_to_landscape = 0x7f0200a0;
		public static final int cyleren_rotate_to_portrait = 0x7f0200a1;
		public static final int cyleren_unmute = 0x7f0200a2;
		public static final int cyleren_video_progress_drawable = 0x7f0200a3;
		public static final int cyleren_wv_btn_selector = 0x7f0200a4;
		public static final int cyleren_wv_left_arrow_selector = 0x7f0200a5;
		public static final int cyleren_wv_right_arrow_selector = 0x7f0200a6;
	}
	public static final class id {
		public static final int anchor_view = 0x7f0b00a5;
		public static final int fl_video_container = 0x7f0b00a1;
		public static final int frame_view = 0x7f0b00a7;
		public static final int fullscreen = 0x7f0b00a0;
		public static final int fullscreen_content = 0x7f0b0093;
		public static final int iv_backward = 0x7f0b0096;
		public static final int iv_close_button = 0x7f0b009b;
		public static final int iv_forward = 0x7f0b0097;
		public static final int iv_frame = 0x7f0b00a8;
		public static final int iv_orientation = 0x7f0b0099;
		public static final int iv_reload = 0x7f0b0098;
		public static final int iv_replay_video = 0x7f0b00a4;
		public static final int iv_sound_button = 0x7f0b009c;
		public static final int iv_web_close_button = 0x7f0b0095;
		public static final int main_view = 0x7f0b00a9;
		public static final int mediacontroller_progress = 0x7f0b009d;
		public static final int pb_billBoard_progress = 0x7f0b009a;
		public static final int pb_loading = 0x7f0b0092;
		public static final int pb_video_loading = 0x7f0b00a3;
		public static final int textView1 = 0x7f0b0048;
		public static final int time = 0x7f0b009e;
		public static final int time_current = 0x7f0b009f;
		public static final int tv_skip_text = 0x7f0b00a6;
		public static final int vv_vast_video = 0x7f0b00a2;
		public static final int wv_secondary_view = 0x7f0b0094;
	}
	public static final class layout {
		public static final int cyleren_activity_web_view_fullscreen = 0x7f03002f;
		public static final int cyleren_billboard_layout = 0x7f030030;
		public static final int cyleren_media_controllers = 0x7f030031;
		public static final int cyleren_media_controllers_frame = 0x7f030032;
		public static final int cyleren_media_player_layout = 0x7f030033;
		public static final int cyleren_vast_bilboard_layout = 0x7f030034;
		public static final int cyleren_vast_bilboard_layout_frame = 0x7f030035;
		public static final int cyleren_vast_billboard_layout_land = 0x7f030036;
	}
	public static final class string {
		public static final int advertisment_text = 0x7f060000;
	}
	public static final class styleable {
		public static final int[] CylerenAdView = { 0x7f010000, 0x7f010001 };
		public static final int CylerenAdView_zone_id = 0;
		public static final int CylerenAdView_UX_type = 1;
	}
}
