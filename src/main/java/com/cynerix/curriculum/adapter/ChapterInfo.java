/*
 * Holds one chapter's row data and supplies the fixed chapter tables for the primary and secondary
 * curricula. Each entry's asset path is its base name with ".pdf" added. The first entry of each
 * table is titled "Entire Book", the title ChapterAdapter checks when it picks a full book name.
 */
package com.cynerix.curriculum.adapter;

public class ChapterInfo {
	public String title = null;
	public String page = null;
    public String path = null;

    public ChapterInfo(String title_, String page_, String path_) {
		title = title_;
		page = page_;
        // Callers pass the name without an extension; for example, "English.Primary" becomes
        // "English.Primary.pdf".
        path = path_ + ".pdf";
	}
	
	/**
	 * Builds a new 13-entry array on every call, so a caller can change it without affecting later
	 * calls; every page string is empty.
	 */
	public static ChapterInfo[] getPrimaryContentTable() {
		ChapterInfo[] primaryContent = {
				new ChapterInfo("Entire Book", "", "Entire Book.Primary"),
				new ChapterInfo("Introduction", "", "Introduction.Primary"),
				new ChapterInfo("English", "", "English.Primary"),
				new ChapterInfo("Mathematics", "", "Mathematics.Primary"),
				new ChapterInfo("Science", "", "Science.Primary"),
				new ChapterInfo("Art & Design", "", "Art and design.Primary"),
				new ChapterInfo("Computing", "", "Computing.Primary"),
				new ChapterInfo("Design & Technology", "", "Design and technology.Primary"),
				new ChapterInfo("Geography", "", "Geography.Primary"),
				new ChapterInfo("History", "", "History.Primary"),
				new ChapterInfo("Languages", "", "Languages.Primary"),
				new ChapterInfo("Music", "", "Music.Primary"),
				new ChapterInfo("Physical Education", "", "Physical education.Primary"),
		};

		return primaryContent;
	}
	
	/**
	 * Same layout as the primary table but with 14 entries, adding Citizenship after Art & Design.
	 */
	public static ChapterInfo[] getSecondaryContentTable() {
		ChapterInfo[] secondaryContent = {
				new ChapterInfo("Entire Book", "", "Entire Book.Secondary"),
				new ChapterInfo("Introduction", "", "Introduction.Secondary"),
				new ChapterInfo("English", "", "English.Secondary"),
				new ChapterInfo("Mathematics", "", "Mathematics.Secondary"),
				new ChapterInfo("Science", "", "Science.Secondary"),
				new ChapterInfo("Art & Design", "", "Art and design.Secondary"),
				new ChapterInfo("Citizenship", "", "Citizenship.Secondary"),
				new ChapterInfo("Computing", "", "Computing.Secondary"),
				new ChapterInfo("Design & Technology", "", "Design and technology.Secondary"),
				new ChapterInfo("Geography", "", "Geography.Secondary"),
				new ChapterInfo("History", "", "History.Secondary"),
				new ChapterInfo("Languages", "", "Languages.Secondary"),
				new ChapterInfo("Music", "", "Music.Secondary"),
				new ChapterInfo("Physical Education", "", "Physical education.Secondary"),
		};

		return secondaryContent;
	}
}
