/*
 * Extends a sign-editing screen through Mixin injections. It adds buttons that copy, paste, save,
 * load and clear the four line strings, plus a paged bar of symbol buttons that insert text at the
 * cursor. init replaces the target's own initialization: it rebuilds the editing helper over
 * field_40425 and re-adds every button. render draws a title and tooltips afterwards, and
 * keyPressed swallows the space key. Static fields in StendhalClipboard and StendhalSign carry
 * lines, a pending symbol and the previous screen to the export, import and symbols screens and
 * back, and init consumes them when this screen is opened again.
 */
package com.zenvovia.stendhal.mixin;

import com.zenvovia.stendhal.screens.ExportSignGUI;
import com.zenvovia.stendhal.screens.ExportSignScreen;
import com.zenvovia.stendhal.screens.ImportSignGUI;
import com.zenvovia.stendhal.screens.ImportSignScreen;
import com.zenvovia.stendhal.screens.SymbolsGUI;
import com.zenvovia.stendhal.screens.SymbolsScreen;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;
import com.zenvovia.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_310;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_7743;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7743.class)
public abstract class SignEditScreenMixin extends class_437 {
    /**
     * Shadowed target members: the editing helper, the object whose lines are set by index through
     * method_11299, the four line strings, the index of the line being edited, and the method the
     * done button calls.
     */
    @Shadow private class_3728 field_40429;
    @Shadow @Final protected class_2625 field_40424;
    @Shadow @Final protected String[] field_40425;
    @Shadow private int field_40428;
    @Shadow protected abstract void method_45662();

    protected SignEditScreenMixin(class_2561 title) {super(title);}
    class_4185 signCopyButton;
    class_4185 signPasteButton;
    class_4185 signSaveButton;
    class_4185 signLoadButton;
    class_4185 signClearButton;
    class_4185 switchButton;
    class_4185 symbolsMenuButton;
    /**
     * Holds every button this mixin adds, so a later init can remove them; the color and symbol
     * lists are subsets whose visibility updateButtons toggles.
     */
    List<class_4185> stendhalButtons = new ArrayList<>();
    List<class_4185> stendhalColorButtons = new ArrayList<>();
    List<class_4185> stendhalSymbolButtons = new ArrayList<>();
    /**
     * When true, symbol buttons are visible and color buttons are hidden; updateButtons applies
     * it.
     */
    boolean symbols = true;
    /**
     * Slot index for the next symbol-bar button. initSymbolsButtons only increments it, so callers
     * reset it to 1 before each rebuild.
     */
    int column = 1;
    /**
     * Index in StendhalUtils.symbolsList of the first symbol on the shown page; it moves in steps
     * of 14.
     */
    int offset = 0;
    int selectionPos = 0;

    /**
     * Injected at HEAD and cancelled at the end, so the target's own init body never runs, and
     * this method must create the done button and editing helper itself.
     */
    @Inject(at = @At("HEAD"), method = "init", cancellable = true)
    public void init(CallbackInfo ci) {
        // init runs again whenever this screen is reopened, for example after the export screen;
        // removing the earlier buttons keeps them from stacking.
        for (class_4185 button : stendhalButtons) {
            method_37066(button);
        }
        stendhalButtons.clear();
        for (class_4185 button : stendhalColorButtons) {
            method_37066(button);
        }
        stendhalColorButtons.clear();
        for (class_4185 button : stendhalSymbolButtons) {
            method_37066(button);
        }
        stendhalSymbolButtons.clear();
        // A symbol picked on the symbols screen waits here. It is inserted through the helper
        // still held from the earlier init, because the new helper is built further down, and it
        // is then cleared so it is inserted only once.
        if(!Objects.equals(StendhalClipboard.symbol, "")) {
            this.field_40429.method_16197(StendhalClipboard.symbol);
            StendhalClipboard.symbol = "";
        }
        //importing
        if(StendhalSign.importSign != null) {
            // Imported lines replace all four strings with newlines stripped, which needs at least
            // four entries in getSignText; nulling importSign afterwards applies the import once.
            this.field_40425[0] = StendhalSign.importSign.getSignText().get(0).getString().replace("\n", "");
            this.field_40425[1] = StendhalSign.importSign.getSignText().get(1).getString().replace("\n", "");
            this.field_40425[2] = StendhalSign.importSign.getSignText().get(2).getString().replace("\n", "");
            this.field_40425[3] = StendhalSign.importSign.getSignText().get(3).getString().replace("\n", "");
            StendhalSign.importSign = null;
        }
        // Done button, centered: x = width/2 - 74 with width 148, so at width 400 it spans x 126
        // to 274, at y 241.
        this.method_37063(class_4185.method_46430(class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()), (button) -> {
            this.method_45662();
        }).method_46434(this.field_22789 / 2 - 74, 241, 148, 20).method_46431());
        this.field_40424.method_11303(false);
        // The getter and setter both use field_40428 at call time, so the helper always edits the
        // current row; the setter keeps the string array and the indexed line in step.
        this.field_40429 = new class_3728(() -> this.field_40425[this.field_40428], (text) -> {
            this.field_40425[this.field_40428] = text;
            this.field_40424.method_11299(this.field_40428, class_2561.method_30163(text));
        }, class_3728.method_27550(this.field_22787), class_3728.method_27561(this.field_22787), (text) -> {
            // An edit is accepted only if the text's measured width from method_1727 is at most 90
            // px.
            return this.field_22787.field_1772.method_1727(text) <= 90;
        });
        this.field_40429.method_35727(this.selectionPos);
        // Color Selector
        this.switchButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()), (button) -> {
            System.out.println("Switch pressed.");
        }).method_46434(this.field_22789 / 2 - 202, 175, 44, 20).method_46431());
        // Symbols Selector
        this.column=1;
        // Placed before the sign buttons so the symbol bar exists when updateButtons runs below.
        initSymbolsButtons();
        // Sign Buttons
        this.signCopyButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.signCopy"), (button) -> {
            // Copies exactly indices 0 to 3, the same four indices paste reads back.
            StendhalClipboard.sign.clear();
            StendhalClipboard.sign.add(this.field_40425[0]);
            StendhalClipboard.sign.add(this.field_40425[1]);
            StendhalClipboard.sign.add(this.field_40425[2]);
            StendhalClipboard.sign.add(this.field_40425[3]);
        }).method_46434(this.field_22789 / 2 - 110, 197, 108, 20).method_46431());
        this.signPasteButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.signPaste"), (button) -> {
            // With an empty clipboard, paste leaves everything unchanged. Otherwise it blanks the
            // indexed lines and writes the strings directly, not through the helper's setter.
            if(!StendhalClipboard.sign.isEmpty()) {
                this.field_40424.method_11299(0, class_2561.method_30163(""));
                this.field_40424.method_11299(1, class_2561.method_30163(""));
                this.field_40424.method_11299(2, class_2561.method_30163(""));
                this.field_40424.method_11299(3, class_2561.method_30163(""));
                this.field_40425[0] = StendhalClipboard.sign.get(0);
                this.field_40425[1] = StendhalClipboard.sign.get(1);
                this.field_40425[2] = StendhalClipboard.sign.get(2);
                this.field_40425[3] = StendhalClipboard.sign.get(3);
            }
        }).method_46434(this.field_22789 / 2, 197, 108, 20).method_46431());
        this.signSaveButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.signSave"), (button) -> {
            // Records this screen so the export screen can return to it; returning runs init
            // again.
            StendhalClipboard.previousScreen = field_22787.field_1755;
            // The clipboard is refilled with the current four lines, which the export then saves.
            StendhalClipboard.sign.clear();
            // Arrays.asList takes the four strings in line order.
            StendhalClipboard.sign.addAll(Arrays.asList(field_40425));
            class_310.method_1551().method_1507(new ExportSignScreen(new ExportSignGUI()));
        }).method_46434(this.field_22789 / 2 - 166, 219, 108, 20).method_46431());
        this.signLoadButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.signLoad"), (button) -> {
            StendhalClipboard.previousScreen = field_22787.field_1755;
            class_310.method_1551().method_1507(new ImportSignScreen(new ImportSignGUI()));
        }).method_46434(this.field_22789 / 2 - 56, 219, 108, 20).method_46431());
        this.signClearButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_43471("stendhal.signClear"), (button) -> {
            this.field_40424.method_11299(0, class_2561.method_30163(""));
            this.field_40424.method_11299(1, class_2561.method_30163(""));
            this.field_40424.method_11299(2, class_2561.method_30163(""));
            this.field_40424.method_11299(3, class_2561.method_30163(""));
            this.field_40425[0] = "";
            this.field_40425[1] = "";
            this.field_40425[2] = "";
            this.field_40425[3] = "";
            // Editing restarts on the first line after a clear.
            this.field_40428 = 0;
        }).method_46434(this.field_22789 / 2 + 54, 219, 108, 20).method_46431());
        // Applies the symbols flag now that every grouped button exists.
        updateButtons();
        ci.cancel();
    }

    /**
     * Runs at RETURN so the title and tooltips are drawn over what the target renders.
     */
    @Inject(at = @At("RETURN"), method = "render")
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        method_27534(matrices, this.field_22793, class_2561.method_30163("§c❤ §f§lStendhal §r§fSign Editor §8"+StendhalUtils.version), this.field_22789 / 2, 16, 0);
        checkButtonTooltips(matrices);
    }

    @Inject(at = @At("HEAD"), method = "keyPressed", cancellable = true)
    public void keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // Swallow the space key
        if(keyCode == 32) {
            // Setting a return value on this cancellable callback ends the target method early
            // with true, so space never reaches its key handling.
            cir.setReturnValue(true);
        }
    }

    public void updateButtons() {
        for (class_4185 button: stendhalColorButtons) {
            // field_22764 is written as each button's visible flag: color buttons show only when
            // symbols is false, symbol buttons only when it is true.
            button.field_22764 = !symbols;
        }
        for (class_4185 button: stendhalSymbolButtons) {
            button.field_22764 = symbols;
        }
    }

    /**
     * Ungrouped buttons are tracked only for removal, so updateButtons never changes their
     * visibility.
     */
    public class_4185 stendhalAddButtons(class_4185 button) {
        class_4185 stendhalButton = this.method_37063(button);
        stendhalButtons.add(stendhalButton);
        return stendhalButton;
    }

    public class_4185 stendhalAddButtons(class_4185 button, String group) {
        class_4185 stendhalButton = this.method_37063(button);
        stendhalButtons.add(stendhalButton);
        // group must not be null; strings other than "color" and "symbol" leave the button tracked
        // only for removal.
        if(group.equals("color")) {
            stendhalColorButtons.add(stendhalButton);
        }
        if(group.equals("symbol")) {
            stendhalSymbolButtons.add(stendhalButton);
        }
        return stendhalButton;
    }

    /**
     * Shows one page of 14 symbols starting at index offset. The slot in column n sits at
     * x = width/2 - 176 + 22*n, so slots are 22 px apart (a 20 px button plus a 2 px gap). With
     * width 400, slot 2 is at x 68.
     */
    public void initSymbolsButtons() {
        // Only the previous page's symbol buttons are removed here; other buttons stay on screen.
        if(!stendhalSymbolButtons.isEmpty()) {
            for (class_4185 button: stendhalSymbolButtons) {
                method_37066(button);
            }
            stendhalSymbolButtons.clear();
        }
        int symbolsAmount = 14;
        // The back arrow appears only past the first page and takes slot column, which is 1 after
        // a reset: x = width/2 - 154.
        if(offset > 0) {
            stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§c◀§r"), button -> {
                // Offsets only move in steps of 14 and the arrow shows only when offset > 0, so
                // offset never drops below 0.
                offset = offset - 14;
                this.column=1;
                initSymbolsButtons();
            }).method_46434(this.field_22789 / 2 - (176-(22*column)), 175, 20, 20).method_46431(), "symbol");
        }
        // Skips the first offset symbols, then adds up to 14; the loop still walks the rest of the
        // list without adding any.
        int offsetCount = offset;
        // The first symbol always takes slot 2, whether or not the back arrow was drawn.
        column++;
        for (String symbol: StendhalUtils.symbolsList) {
            if(offsetCount > 0) {
                offsetCount--;
            } else if(symbolsAmount > 0) {
                int posX = this.field_22789 / 2 - (176 - (22 * column));
                // Each button inserts its own symbol through whatever helper field_40429 holds
                // when it is clicked.
                stendhalAddButtons(class_4185.method_46430(class_2561.method_30163(symbol), button1 -> this.field_40429.method_16197(symbol)).method_46434(posX, 175, 20, 20).method_46431(), "symbol");
                column++;
                symbolsAmount--;
            }
        }
        // Symbols Menu Button
        this.symbolsMenuButton = stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§c↑§r"), button1 -> {StendhalClipboard.previousScreen = field_22787.field_1755; class_310.method_1551().method_1507(new SymbolsScreen(new SymbolsGUI()));}).method_46434(this.field_22789 / 2 - (176-(22*column))+22+5, 175, 20, 20).method_46431(), "symbol");
        // The forward arrow appears only when symbols remain past this page. It takes slot column,
        // which after a full page is x = width/2 + 176, just left of the menu button.
        if(offset + 14 < StendhalUtils.symbolsList.length) {
            stendhalAddButtons(class_4185.method_46430(class_2561.method_30163("§c▶§r"), button -> {
                offset = offset + 14;
                this.column=1;
                initSymbolsButtons();
            }).method_46434(this.field_22789 / 2 - (176-(22*column)), 175, 20, 20).method_46431(), "symbol");
        }
    }

    /**
     * For each hovered button (method_49606), draws its tooltip at the button's own x and y
     * through the current screen; render calls this after drawing.
     */
    public void checkButtonTooltips(class_4587 matrices) {
        if (this.signClearButton.method_49606()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signClear.tooltip"), signClearButton.method_46426(), signClearButton.method_46427());
        }
        if (this.signCopyButton.method_49606()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signCopy.tooltip"), signCopyButton.method_46426(), signCopyButton.method_46427());
        }
        if (this.signPasteButton.method_49606()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signPaste.tooltip"), signPasteButton.method_46426(), signPasteButton.method_46427());
        }
        if (this.signSaveButton.method_49606()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signSave.tooltip"), signSaveButton.method_46426(), signSaveButton.method_46427());
        }
        if (this.signLoadButton.method_49606()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_43471("stendhal.signLoad.tooltip"), signLoadButton.method_46426(), signLoadButton.method_46427());
        }
        if (this.symbolsMenuButton.method_49606()) {
            field_22787.field_1755.method_25424(matrices, class_2561.method_30163("Browse Unicodes..."), symbolsMenuButton.method_46426(), symbolsMenuButton.method_46427());
        }
    }
}
