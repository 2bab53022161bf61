/*
 * Adds a panel of book and page editing tools to class_473 by running code at the end of its init,
 * render and updateButtons methods. init builds every added button again on each call: it first
 * hands the previous ones to method_37066, then applies pending state that other screens leave in
 * static fields of StendhalClipboard and StendhalBook, such as a symbol to insert or a book to
 * import. render draws a title line, refreshes the character counter and shows tooltips, and
 * updateButtons sets field_22764 on the added buttons from field_2828 and the symbols flag. Page
 * edits work on the shadowed list field_17116, indexed by field_2840, mostly through
 * field_24269.method_16197 and the shadowed methods.
 */
package com.zenvovia.stendhal.mixin;

import com.zenvovia.stendhal.screens.ExportBookGUI;
import com.zenvovia.stendhal.screens.ExportBookScreen;
import com.zenvovia.stendhal.screens.ImportBookGUI;
import com.zenvovia.stendhal.screens.ImportBookScreen;
import com.zenvovia.stendhal.screens.SymbolsGUI;
import com.zenvovia.stendhal.screens.SymbolsScreen;
import com.zenvovia.stendhal.utils.Book;
import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_473;
import net.minecraft.class_5244;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extending class_437 lets the method bodies below use inherited members such as method_37063,
 * method_37066, field_22789, field_22787 and field_22793.
 */
@Mixin(class_473.class)
public abstract class BookEditScreenMixin extends class_437 {

	// Sign button
    @Shadow private class_4185 field_2831;
	// Done button
	@Shadow private class_4185 field_2848;
	// Selection manager of the current page
	@Shadow @Final private class_3728 field_24269;
	// Book pages
	@Shadow @Final private List<String> field_17116;
	// Index of the current page
	@Shadow private int field_2840;
	// Whether the book is being signed
	@Shadow private boolean field_2828;
	@Shadow protected abstract int method_17046();
	@Shadow protected abstract void method_2437();
	@Shadow protected abstract void method_2444();
	@Shadow protected abstract String method_2427();
	@Shadow protected abstract void method_27584(String clipboard);
	@Shadow protected abstract void method_2439(String content);
	@Shadow protected abstract void method_2413();
	@Shadow protected abstract void method_2407(boolean shouldSave);
	@Shadow protected abstract void method_17047();
	@Shadow protected abstract String method_27595();

	/**
	 * Exists only to pass the class_2561 argument on to the class_437 constructor, which the class
	 * needs in order to compile.
	 */
	protected BookEditScreenMixin(class_2561 title) {
        super(title);
    }

	/**
	 * Holds every button added through either stendhalAddButtons overload, including the color and
	 * symbol ones. init uses it to remove the previous set, and updateButtons uses it to switch
	 * them all with field_2828.
	 */
	List<class_4185> stendhalButtons = new ArrayList<class_4185>();
	/**
	 * Subsets of stendhalButtons that updateButtons shows in turn: color buttons when symbols is
	 * false, symbol buttons when it is true.
	 */
	List<class_4185> stendhalColorButtons = new ArrayList<class_4185>();
	List<class_4185> stendhalSymbolButtons = new ArrayList<class_4185>();

    /**
     * Named handles let render and checkButtonTooltips reach particular buttons; init assigns each
     * one again on every call.
     */
    class_4185 importBookButton;
	class_4185 exportBookButton;
	class_4185 clearBookButton;
	class_4185 copyBookButton;
	class_4185 pasteBookButton;
	class_4185 clearPageButton;
	class_4185 copyPageButton;
	class_4185 pastePageButton;
	class_4185 addPageButton;
	class_4185 removePageButton;
	class_4185 pasteClipButton;
	class_4185 charBoldButton;
	class_4185 charItalicButton;
	class_4185 charUnderlineButton;
	class_4185 charStrikeButton;
	class_4185 charObfuscatedButton;
	class_4185 charResetButton;
	class_4185 charCleanAllButton;
	class_4185 switchButton;
	class_4185 characterCount;
	class_4185 symbolsMenuButton;

	/**
	 * These are instance fields, so they survive repeated init calls: symbols keeps the shown row,
	 * and offset keeps the current page of the symbol list. column is a column counter reused by
	 * the layout code.
	 */
	boolean symbols = false;
	int column = 1;
	int offset = 0;
	List<String> savedPages = new ArrayList<String>();

	/**
	 * Injected at RETURN, so the target's init has already run and its field_2831 and field_2848
	 * exist by the time they are moved below.
	 */
	@Inject(at = @At("RETURN"), method = "init()V")
	public void init(CallbackInfo ci) {
		//Clearing stendhal buttons
		for(class_4185 button : stendhalButtons){
			// Each button from the previous call goes to method_37066 before its list is emptied.
			// Later loops reach the buttons only through these lists.
			method_37066(button);
		}
		stendhalButtons.clear();
		for(class_4185 button : stendhalColorButtons){
			method_37066(button);
		}
		stendhalColorButtons.clear();
		for(class_4185 button : stendhalSymbolButtons){
			method_37066(button);
		}
		stendhalSymbolButtons.clear();

		//Paste symbol if there's any yet to insert
		if(!Objects.equals(StendhalClipboard.symbol, "")){
			field_24269.method_16197(StendhalClipboard.symbol);
			// Resetting to "" makes a pending symbol get inserted once rather than on every later
			// init.
			StendhalClipboard.symbol = "";
		}

		//Book editing buttons - left side
		importBookButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.bookImport"), button -> {
			// The screen shown now is stored in StendhalClipboard.previousScreen before
			// method_1507 switches to the import screen.
			StendhalClipboard.previousScreen = field_22787.field_1755;
			class_310.method_1551().method_1507(new ImportBookScreen(new ImportBookGUI()));
		}).method_46434(4, 16, 146, 20).method_46431());

		// The button is still created and placed when no books exist; only field_22763 is set
		// false, so the layout and checkButtonTooltips stay the same.
		if(StendhalBook.getBooks().isEmpty()){
			importBookButton.field_22763 = false;
		}

		exportBookButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.bookExport"), button -> {
			StendhalClipboard.previousScreen = field_22787.field_1755;
			// The export screen reads the pages from StendhalBook.tempBook. Here they are
			// field_17116 itself, wrapped with two empty class_2561 values.
			StendhalBook.tempBook = new Book(class_2561.method_30163(""), class_2561.method_30163(""), field_17116);
			class_310.method_1551().method_1507(new ExportBookScreen(new ExportBookGUI()));
		}).method_46434(4, 40, 146, 20).method_46431());

		// A book chosen on the import screen is applied when this screen runs init again.
		// importBook is cleared at the end, so it is applied only once.
		if(StendhalBook.importBook != null){
			// Counting down from the page count only repeats method_2437 that many times; id
			// itself is never used.
			for(int id = field_17116.size(); id > 0; id--){
				method_2437();
			}
			field_17116.clear();
			method_2444();
			// Each page after the first is preceded by method_2444, and each page is emptied with
			// method_2439 before its text goes through method_16197. For three imported pages:
			// page 0 is written, then method_2444 and page 1, then method_2444 and page 2.
			for(int id = 0; id < StendhalBook.importBook.getPages().size(); id++){
				if(id > 0){ method_2444(); }
				String page = StendhalBook.importBook.getPages().get(id);
				method_2439("");
				field_24269.method_16197(page);
			}
			StendhalBook.importBook = null;
		}

		clearBookButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("\u00A74" + class_2561.method_43471("stendhal.bookClear").getString()), button -> {
			for(int id = field_17116.size(); id > 0; id--){
				method_2437();
			}
			// Same sequence as the start of the import block, ending with an empty list and one
			// method_2444 call.
			field_17116.clear();
			method_2444();
		}).method_46434(4, 64, 146, 20).method_46431());

		copyBookButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.bookCopy"), button -> {
			// copyBook outlives this screen, so the next init of this screen enables the paste
			// button; see the check that follows the paste button.
			StendhalBook.copyBook = new Book(class_2561.method_30163(""), class_2561.method_30163(""), field_17116);
			field_22787.method_1507(null);
			method_2407(false);
		}).method_46434(4, 88, 146, 20).method_46431());

		pasteBookButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.bookPaste"), button -> {
			if(StendhalBook.copyBook != null){
				for(int id = 0; id < field_17116.size(); id++){
					method_2444();
				}
				for(int id = field_17116.size(); id > 0; id--){
					field_17116.remove(field_2840);
					method_2437();
				}
				method_17047();
				method_2437();
				method_2444();
				method_2439("");
				// method_2444 runs between pages, as in the import block, so page n of copyBook
				// goes after n calls.
				for(int copyid = 0; copyid < StendhalBook.copyBook.getPages().size(); copyid++){
					if(copyid > 0){ method_2444(); }
					String bookPage = StendhalBook.copyBook.getPages().get(copyid);
					field_24269.method_16197(bookPage);
				}
				// Clearing copyBook makes a copied book paste once; the next init then disables
				// this button.
				StendhalBook.copyBook = null;
			}
		}).method_46434(4, 112, 146, 20).method_46431());

		// Checked on every init, so the button's state follows whatever copyBook holds when the
		// screen is rebuilt.
		if(StendhalBook.copyBook == null){
			pasteBookButton.field_22763 = false;
		}

		// An empty action makes clicking do nothing. render sets its label every frame to the page
		// length, so the text given here does not last.
		characterCount = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.bookPaste"), button -> {}).method_46434(field_22789 / 2 - 30, 160, 50, 20).method_46431());
		characterCount.field_22763 = false;

		//Page editing buttons - right side
		clearPageButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.pageClear"), button -> {
			method_2439("");
		}).method_46434(field_22789 - 150, 16, 146, 20).method_46431());

		copyPageButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.pageCopy"), button -> {
			// Copy and paste share the static StendhalClipboard.content, so a page copied here can
			// be pasted into any later edit screen.
			StendhalClipboard.content = field_17116.get(field_2840);
			method_27584(StendhalClipboard.content);
		}).method_46434(field_22789 - 150, 40, 146, 20).method_46431());

		pastePageButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.pagePaste"), button -> {
			field_24269.method_16197(StendhalClipboard.content);
		}).method_46434(field_22789 - 150, 64, 146, 20).method_46431());

		addPageButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.pageAdd"), button -> {
			// At the last page, field_2840 + 1 equals the list size, which List.add accepts as an
			// append.
			field_17116.add(field_2840 + 1, "");
			method_2444();
		}).method_46434(field_22789 - 150, 88, 146, 20).method_46431());

		removePageButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.pageRemove"), button -> {
			// The cases are decided by position. A sole page is only emptied, so at least one page
			// remains. The last of several pages is removed, followed by method_2437. Any other
			// page is removed, followed by method_2437 and then, unless it was the first, method_2444.
			if(field_2840 == 0 && method_17046() == 1){
				method_2439("");
			}
			// The three ifs are not else-linked, so each condition is checked again after an
			// earlier branch has changed field_17116 or field_2840.
			if(field_2840 > 0 && field_2840 == method_17046() - 1){
				field_17116.remove(field_2840);
				method_2437();
			}
			if(field_2840 < method_17046() - 1){
				field_17116.remove(field_2840);
				if(field_2840 > 0){ method_2437(); method_2444(); } else { method_2437(); }
			}
		}).method_46434(field_22789 - 150, 112, 146, 20).method_46431());

		pasteClipButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.pasteClipboard"), button -> {
			// Unlike the page paste button, this inserts the string returned by method_27595
			// rather than StendhalClipboard.content.
			field_24269.method_16197(method_27595());
		}).method_46434(field_22789 - 150, 136, 146, 20).method_46431());

		//Move Sign and Done Buttons
		field_2831.method_25358(71); field_2831.method_46421(field_22789 - 73); field_2831.method_46419(160); field_2831.method_25355(class_2561.method_30163("✉ §l" + class_2561.method_43471("book.signButton").getString()));
		field_2848.method_25358(71); field_2848.method_46421(field_22789 - 150); field_2848.method_46419(160); field_2848.method_25355(class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()));

		//Symbol menu switch button
		switchButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("❤🔥★ §l➜"), button -> {
			// symbols is an instance field, so the chosen row survives later init calls.
			// method_2413 is then called, as at the end of init.
			symbols = !symbols;
			if(!symbols){
				switchButton.method_25355(class_2561.method_30163("❤🔥★ §l➜"));
			} else {
				switchButton.method_25355(class_2561.method_30163("§6⬛§c⬛§4⬛ §f§l➜"));
			}
			method_2413();
		}).method_46434(field_22789 / 2 - 202, 190, 44, 20).method_46431());

		// The button was just created with the default label, so it is relabelled when symbols was
		// already true from an earlier init.
		if(symbols){
			switchButton.method_25355(class_2561.method_30163("§6⬛§c⬛§4⬛ §f§l➜"));
		}

		//Symbol and color buttons
		this.column = 1;
		initSymbolsButtons();
		this.column = 1;
		for(String color : StendhalUtils.colorsList){
			// Columns are 22 px apart (a 20 px button plus a 2 px gap). column 1 gives width/2-154,
			// and column 2 gives width/2-132. These match the decoration buttons below.
			int posX = field_22789 / 2 - (176 - (22 * column));
			// The lambda captures this iteration's color, so each button passes its own code to
			// insertChar, which wraps any selection.
			stendhalAddButtons(class_4185.method_46430(class_2561.method_30163(color + "⬛"), button -> {
				insertChar(color);
			}).method_46434(posX, 190, 20, 20).method_46431(), "color");
			column += 1;
		}

		//Text decoration buttons
		charBoldButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§lB"), button -> {
			insertChar("§l");
		}).method_46434(field_22789 / 2 - 154, 212, 20, 20).method_46431());

		charItalicButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§oI"), button -> {
			insertChar("§o");
		}).method_46434(field_22789 / 2 - 132, 212, 20, 20).method_46431());

		charUnderlineButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§nU"), button -> {
			insertChar("§n");
		}).method_46434(field_22789 / 2 - 110, 212, 20, 20).method_46431());

		charStrikeButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§mS"), button -> {
			insertChar("§m");
		}).method_46434(field_22789 / 2 - 88, 212, 20, 20).method_46431());

		charObfuscatedButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§kO"), button -> {
			insertChar("§k");
		}).method_46434(field_22789 / 2 - 66, 212, 20, 20).method_46431());

		charResetButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.charReset"), button -> {
			insertChar("§r");
		}).method_46434(field_22789 / 2 - 44, 212, 108, 20).method_46431());

		charCleanAllButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.charCleanAll"), button -> {
			// Removes every § followed by one ASCII letter or digit, so "§lHi§r" becomes "Hi". The
			// result is kept in StendhalClipboard.page and written back with method_2439.
			StendhalClipboard.page = method_2427().replaceAll("§[A-Za-z0-9]", "");
			method_2439(StendhalClipboard.page);
			// Not on the last page, method_2444 then method_2437 run. On the last page,
			// method_2437 runs, followed by method_2444 only if field_2840 then sits before the
			// last index. The second if is tested after the first has run.
			if(field_2840 < method_17046() - 1){ method_2444(); method_2437(); }
			if(field_2840 == method_17046() - 1){ method_2437(); if(field_2840 < method_17046() - 1){ method_2444(); } }
		}).method_46434(field_22789 / 2 + 66, 212, 108, 20).method_46431());

		//Unicode Menu button
		symbolsMenuButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§c↑§r"), button -> {
			StendhalClipboard.previousScreen = field_22787.field_1755;
			class_310.method_1551().method_1507(new SymbolsScreen(new SymbolsGUI()));
		}).method_46434(field_22789 / 2 - (176 - (22 * column) + 1) + 5, 190, 20, 20).method_46431());

		method_2413();
	}

	/**
	 * Runs after the target's render body, so this text and these tooltips are drawn after the
	 * screen's own content.
	 */
	@Inject(at = @At("RETURN"), method="render")
	public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci){
		field_22793.method_30883(matrices, class_2561.method_30163("§c❤ §f§lStendhal §r§fBook Editor §8" + StendhalUtils.version), 7.0F, 4.0F, 0);

		// Counts the chars of the method_2427 string, so each § code adds 2. Above 256 the count
		// turns §c; for example 300 gives "§c300§r/256".
		int charCount = method_2427().length();
		String countColor = "§2";
		if(charCount > 256){ countColor = "§c"; }
		characterCount.method_25355(class_2561.method_30163(countColor + charCount + "§r/256"));
		checkButtonTooltips(matrices);
	}

	/**
	 * First every added button follows field_2828. The color and symbol rows are split only when
	 * field_2828 is false; otherwise they keep the false set by the first loop.
	 */
	@Inject(at = @At("RETURN"), method="updateButtons")
	public void updateButtons(CallbackInfo ci){
		for(class_4185 button : stendhalButtons){
			button.field_22764 = !field_2828;
		}
		if(!field_2828) {
			for(class_4185 button : stendhalColorButtons){
				button.field_22764 = !symbols;
			}
			for(class_4185 button : stendhalSymbolButtons){
				button.field_22764 = symbols;
			}
		}
	}

	@Inject(at = @At("RETURN"), method="charTyped")
	public void charTyped(char chr, int modifiers, CallbackInfoReturnable<Boolean> cir){
	}

	/**
	 * min and max make a selection made in either direction give the same range. Both ends must
	 * lie within the current page, or substring throws. With "word" selected, "§l" inserts
	 * "§lword§r"; with nothing selected only "§l" is inserted.
	 */
	public void insertChar(String s){
		int start = Math.min(field_24269.method_16201(), field_24269.method_16203());
		int end = Math.max(field_24269.method_16201(), field_24269.method_16203());
		String selectedText = field_17116.get(field_2840).substring(start, end);
		if(start != end){
			field_24269.method_16197(s + selectedText + "§r");
		} else {
			field_24269.method_16197(s);
		}
	}

	/**
	 * Returns what method_37063 gives back and records it, so the next init can remove it.
	 */
	public class_4185 stendhalAddButtons(class_4185 button){
		class_4185 stendhalButton = this.method_37063(button);
		stendhalButtons.add(stendhalButton);
		return stendhalButton;
	}

	/**
	 * Only "color" and "symbol" add to a subset; any other group lands only in stendhalButtons.
	 * group must not be null, since equals is called on it.
	 */
	public class_4185 stendhalAddButtons(class_4185 button, String group){
		class_4185 stendhalButton = this.method_37063(button);
		stendhalButtons.add(stendhalButton);
		if(group.equals("color")){ stendhalColorButtons.add(stendhalButton); }
		if(group.equals("symbol")){ stendhalSymbolButtons.add(stendhalButton); }
		return stendhalButton;
	}

	/**
	 * Shows up to 14 entries of symbolsList, starting at offset. Old symbol buttons are removed
	 * from the screen first. Callers set column to 1 beforehand, so the back arrow sits at column 1
	 * and symbols start at column 2. With 30 symbols: offset 0 shows entries 0-13 and a next
	 * arrow; offset 14 shows 14-27 and both arrows; offset 28 shows 28-29 and a back arrow only.
	 */
	public void initSymbolsButtons(){
		// Only the symbol subset is handed to method_37066 and cleared here, so the arrows can
		// rebuild this row without touching the color buttons.
		if(!stendhalSymbolButtons.isEmpty()){
			for(class_4185 button : stendhalSymbolButtons){
				method_37066(button);
			}
			stendhalSymbolButtons.clear();
		}

		int symbolsAmount = 14;
		if(offset > 0){
			stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§c◀§r"), button -> {
				// Both arrows reset column before rebuilding, so the row keeps the same starting x
				// whichever way it moves.
				offset = offset - 14;
				column = 1;
				initSymbolsButtons();
			}).method_46434(field_22789 / 2 - (176 - (22 * column)), 190, 20, 20).method_46431(), "symbol");
		}

		// offsetCount skips the first offset entries, and symbolsAmount stops placement after 14,
		// so later entries are only iterated.
		int offsetCount = offset;
		// column advances even when no back arrow was added, so symbols always start at column 2
		// and the row does not shift between pages.
		column += 1;
		for(String symbol : StendhalUtils.symbolsList){
			if(offsetCount > 0){
				offsetCount -= 1;
			} else if(symbolsAmount > 0){
				int posX = field_22789 / 2 - (176 - (22 * column));
				stendhalAddButtons(class_4185.method_46430(class_2561.method_30163(symbol), button -> {
					field_24269.method_16197(symbol);
				}).method_46434(posX, 190, 20, 20).method_46431(), "symbol");
				column += 1;
				symbolsAmount -= 1;
			}
		}

		// With exactly 28 entries at offset 14, 14 + 14 < 28 fails, so the last full page gets no
		// next arrow.
		if(offset + 14 < StendhalUtils.symbolsList.length){
			stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§c▶§r"), button -> {
				offset = offset + 14;
				column = 1;
				initSymbolsButtons();
			}).method_46434(field_22789 / 2 - (176 - (22 * column)), 190, 20, 20).method_46431(), "symbol");
		}

	}

	/**
	 * Each named button is checked in turn; when method_49606 holds, method_25424 on
	 * field_22787.field_1755 receives its tooltip key and the button's method_46426 and
	 * method_46427 values. The style, color, symbol and counter buttons have no entry.
	 */
	public void checkButtonTooltips(class_4587 matrices){
		if(importBookButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookImport.tooltip"), importBookButton.method_46426(), importBookButton.method_46427());
		if(exportBookButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookExport.tooltip"), exportBookButton.method_46426(), exportBookButton.method_46427());
		if(clearBookButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookClear.tooltip"), clearBookButton.method_46426(), clearBookButton.method_46427());
		if(copyBookButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookCopy.tooltip"), copyBookButton.method_46426(), copyBookButton.method_46427());
		if(pasteBookButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.bookPaste.tooltip"), pasteBookButton.method_46426(), pasteBookButton.method_46427());
		if(clearPageButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageClear.tooltip"), clearPageButton.method_46426(), clearPageButton.method_46427());
		if(copyPageButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageCopy.tooltip"), copyPageButton.method_46426(), copyPageButton.method_46427());
		if(pastePageButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pagePaste.tooltip"), pastePageButton.method_46426(), pastePageButton.method_46427());
		if(addPageButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageAdd.tooltip"), addPageButton.method_46426(), addPageButton.method_46427());
		if(removePageButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pageRemove.tooltip"), removePageButton.method_46426(), removePageButton.method_46427());
		if(pasteClipButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.pasteClipboard.tooltip"), pasteClipButton.method_46426(), pasteClipButton.method_46427());
		if(charResetButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.charReset.tooltip"), charResetButton.method_46426(), charResetButton.method_46427());
		if(charCleanAllButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.charCleanAll.tooltip"), charCleanAllButton.method_46426(), charCleanAllButton.method_46427());
		if(switchButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.switchButton.tooltip"), switchButton.method_46426(), switchButton.method_46427());
		// Uses a fixed string through method_30163 rather than a key through method_43471, unlike
		// the other tooltips.
		if(symbolsMenuButton.method_49606()) field_22787.field_1755.method_25424(matrices, class_2561.method_30163("Browse Unicodes..."), symbolsMenuButton.method_46426(), symbolsMenuButton.method_46427());
	}

}
