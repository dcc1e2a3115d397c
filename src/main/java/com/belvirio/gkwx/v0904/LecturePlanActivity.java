package com.belvirio.gkwx.v0904;

/**
 * A synced textbook's section ("section_id", with "has_question", "is_free" and "from" as the
 * course tab sends them): the book is not handed over, so the section alone names the lesson,
 * shown and gated as in VideoCategoryActivity.
 */
public class LecturePlanActivity extends VideoCategoryActivity {
}
