/*
 * Drives the MIDlet on one shared toolkit instance and checks its forms. shown() waits on the
 * toolkit's single event queue so that event and paint tasks queued earlier have run. leaves(),
 * texts() and find() walk the shown form's component tree, tap() and fire() reach a component by
 * pointer or by focus keys, and softKey() goes through the host's command UI. Every test reads and
 * changes the same static MIDlet, view and controller state, so a test that leaves a form or a
 * text box open is undone by home().
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the MIDlet in MicroEmulator's headless host, drives GameView's own event methods and the
 * host's soft keys, and reads what the shown form holds. Each test begins on the home screen;
 * the Exit test ends the MIDlet, so its name sorts last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class africanProverbMIDletTest
{
	/**
	 * Static because the MIDlet is started once for the whole class, not once per test.
	 */
	static africanProverbMIDlet midlet;
	static GameView view;

	@BeforeClass
	public static void start() throws Exception
	{
		// The system class loader loads the MIDlet's classes, so the casts below name the same
		// classes as the test.
		Headless.main(new String[] { "--appclassloader", "system", "africanProverbMIDlet" });
		// Polls for up to about 10 s (100 × 100 ms) until ab.a(MIDlet) has made the toolkit and a
		// form has been shown.
		for ( int i=0; i<100 && (ab.a() == null || ab.a().b_3() == null); i++ )
			Thread.sleep(100);
		midlet = (africanProverbMIDlet)MIDletBridge.getCurrentMIDlet();
		// k.a hands back the controller's canvas, the GameView that every event below goes
		// through.
		view = (GameView)k.a(ab.a().controller);
	}

	/** Each test begins on the home screen, whatever the one before left. */
	@Before
	public void home() throws Exception
	{
		// A non-null a_16 is a native text box opened by k.edit; Cancel is chosen on it before the
		// form is read.
		if ( ab.a().controller.a_16 != null )
			softKey("Cancel");
		// One Back is enough, as every other form these tests open is one step from home.
		if ( !shown().title.equals("Bible Inspirations") )
			softKey("Back");
	}

	/**
	 * The shown form, once the toolkit's event thread has done all that was handed to it, and the
	 * paint that this handed on in turn.
	 */
	static bl shown() throws InterruptedException
	{
		// The first pass waits for all tasks queued so far; those can queue more, such as the
		// paint k.show queues, which the second pass waits for.
		for ( int pass=0; pass<2; pass++ )
		{
			final CountDownLatch done = new CountDownLatch(1);
			ab.a().a(new Runnable()
			{
				public void run()
				{
					done.countDown();
				}
			});
			assertTrue(done.await(5, TimeUnit.SECONDS));
		}
		return ab.a().b_3();
	}

	/** The labels, buttons and text areas in it, in order. */
	static Vector leaves(final c it, final Vector into)
	{
		// Containers, forms included, are opened up, so only their leaf components are kept.
		if ( it instanceof n )
			for ( int i=0; i<((n)it).children.size(); i++ )
				leaves((c)((n)it).children.elementAt(i), into);
		else
			into.addElement(it);
		return into;
	}

	static String text(final c it)
	{
		// Buttons extend bj, so they take the first branch; any other leaf type would fail the
		// cast.
		return it instanceof bj ? ((bj)it).text : ((ar)it).text;
	}

	/** The texts on the shown form, in order. */
	static Vector texts() throws InterruptedException
	{
		final Vector leaves = leaves(shown(), new Vector()), texts = new Vector();
		for ( int i=0; i<leaves.size(); i++ )
			texts.addElement(text((c)leaves.elementAt(i)));
		return texts;
	}

	/** The label, button or text area on the shown form that shows this text. */
	static c find(final String text) throws InterruptedException
	{
		final Vector leaves = leaves(shown(), new Vector());
		for ( int i=0; i<leaves.size(); i++ )
			if ( text((c)leaves.elementAt(i)).equals(text) )
				return (c)leaves.elementAt(i);
		// fail throws, so the null below is never returned.
		fail(text + " is not on " + shown().title + ": " + texts());
		return null;
	}

	static void tap(final String text) throws InterruptedException
	{
		tap(find(text));
	}

	static void tap(final c it) throws InterruptedException
	{
		// Content coordinates are turned into canvas ones: adding the title bar and taking off the
		// scroll. With y=40, height=20, bar=18, scroll=10: 40+10+18−10=58, and bl maps 58 back to
		// 58−18+10=50, inside 40..60.
		final int x = it.x + it.width / 2, y = it.y + it.height / 2 + bl.bar() - shown().scroll;
		// Press and release at one point, so bl.pointerReleased finds the same component it
		// pressed and activates it.
		view.pointerPressed(x, y);
		view.pointerReleased(x, y);
	}

	static void key(final int action)
	{
		// The key code is taken from the game action, and k maps it back with getGameAction.
		final int code = view.getKeyCode(action);
		view.keyPressed(code);
		view.keyReleased(code);
	}

	/** Moves the focus to it by arrow keys, and fires it. */
	static void fire(final String text) throws InterruptedException
	{
		fire(find(text));
	}

	static void fire(final c it) throws InterruptedException
	{
		// Up to 20 steps up, then 20 down; bl.move stops at either end, so between them any
		// focusable within reach is met.
		for ( int i=0; i<20 && shown().focus != it; i++ )
			key(Canvas.UP);
		for ( int i=0; i<20 && shown().focus != it; i++ )
			key(Canvas.DOWN);
		assertTrue(shown().focus == it);
		key(Canvas.FIRE);
	}

	/**
	 * Chooses the host's soft key with this label on the current displayable. While the native
	 * text box is open, the event thread waits for it, so it is not waited for here.
	 */
	static void softKey(final String label) throws InterruptedException
	{
		// While the text box is open the event thread waits in GameView.run, so shown() would time
		// out.
		if ( ab.a().controller.a_16 == null )
			shown();
		final DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		final Vector keys = display.getCurrentUI().getCommandsUI();
		for ( int i=0; i<keys.size(); i++ )
		{
			final Command command = ((CommandUI)keys.elementAt(i)).getCommand();
			if ( command.getLabel().equals(label) )
			{
				display.commandAction(command, display.getCurrent());
				return;
			}
		}
		fail("no soft key " + label);
	}

	static void assertHome(final int index) throws InterruptedException
	{
		assertEquals("Bible Inspirations", shown().title);
		final Vector texts = texts();
		// Both verse arrays are checked at the same index.
		assertTrue(texts.contains(midlet.verses[0][index]));
		assertTrue(texts.contains(midlet.verses[1][index]));
	}

	@Test
	public void startShowsHomeWithARandomVerseButtonsAndExit() throws Exception
	{
		assertTrue(VservManager.startMainApp);
		assertHome(midlet.randomIndex);
		final Vector texts = texts();
		assertEquals("83 Verses available", texts.elementAt(0));
		assertTrue(texts.containsAll(Arrays.asList(new String[] { "Previous", "Random", "Next", "About Us" })));
		assertEquals("Exit", shown().c_10().name);
	}

	@Test
	public void nextAndPreviousStepAndWrapByTapAndByKeys() throws Exception
	{
		// Starting on the last index makes Next wrap to 0; Previous from 0 then wraps to 82, the
		// last of 83.
		midlet.verseIndex = midlet.lastVerseIndex;
		tap("Next");
		assertHome(0);
		fire("Next");
		assertHome(1);
		tap("Previous");
		assertHome(0);
		fire("Previous");
		assertHome(82);
	}

	@Test
	public void randomShowsAVerseWithItsOwnReference() throws Exception
	{
		// With −1, assertHome fails on the array index unless Random stored a new one.
		midlet.randomIndex = -1;
		tap("Random");
		// assertHome reads randomIndex before it calls shown(), so the tap's events must be run
		// first.
		shown();
		assertHome(midlet.randomIndex);
		midlet.randomIndex = -1;
		fire("Random");
		shown();
		assertHome(midlet.randomIndex);
	}

	@Test
	public void aboutUsOpensAboutAndBackReturnsHome() throws Exception
	{
		tap("About Us");
		assertEquals("About", shown().title);
		assertTrue(texts().containsAll(Arrays.asList(new String[] { "Daily Bible", "Version 1.0", "Developed By: appmaker." })));
		softKey("Back");
		assertEquals("Bible Inspirations", shown().title);
	}

	@Test
	public void canvasSizeHideAndShowReachTheToolkit() throws Exception
	{
		final bl home = shown();
		// Shrinking the bounds makes a relayout show as the width coming back to the canvas width.
		home.setBounds(0, 0, 1, 1);
		GameView.vservDisplaybleSet = 1;
		view.sizeChanged(view.getWidth(), view.getHeight());
		assertEquals("the second size change is skipped", 1, shown().width);
		view.sizeChanged(view.getWidth(), view.getHeight());
		assertEquals(view.getWidth(), shown().width);
		// bl.draw sets the form's height to the canvas height less the title bar.
		assertEquals(view.getHeight() - bl.bar(), home.height);

		view.hideNotify();
		shown();
		// The controller's shown flag is what bj's ticker step checks before it moves.
		assertFalse(ab.a().controller.shown);
		view.showNotify();
		shown();
		assertTrue(ab.a().controller.shown);
	}

	@Test
	public void tellUsOpensTheFormAndBackReturnsHome() throws Exception
	{
		tap("Tell Us");
		assertEquals("Let us know", shown().title);
		assertTrue(texts().containsAll(Arrays.asList(new String[] { "Tell us a proverb that resonates with you",
				"Which part of Africa?", "If we like your contribution, it will be included in the next version of the application.", "Send" })));
		softKey("Back");
		assertEquals("Bible Inspirations", shown().title);
	}

	/** Waits until the native text box is open on the field's text. */
	static void awaitTextBox(final ar field) throws InterruptedException
	{
		final k controller = ab.a().controller;
		// Polls for up to 5 s until the display shows the controller's text box.
		for ( int i=0; i<50 && k.a_18.getCurrent() != controller.a_16; i++ )
			Thread.sleep(100);
		// a_17 records which area the text box edits.
		assertTrue(controller.a_17 == field);
		assertEquals(field.text, controller.a_16.getString());
	}

	@Test
	public void textEntryTakesOkAndLeavesTheFieldOnCancel() throws Exception
	{
		tap("Tell Us");
		final bl form = shown();
		final Vector fields = new Vector();
		form.focusables(fields);
		// Relies on the first two focusables of this form being its two text areas.
		final ar proverb = (ar)fields.elementAt(0), region = (ar)fields.elementAt(1);
		// A known text, so Cancel can be seen to leave it as it was.
		region.a("West");

		tap(proverb);
		awaitTextBox(proverb);
		ab.a().controller.a_16.setString("Ubuntu");
		// OK is k.a_14, the command k.edit adds first.
		softKey("OK");
		assertEquals("Ubuntu", proverb.text);

		fire(region);
		awaitTextBox(region);
		ab.a().controller.a_16.setString("East");
		softKey("Cancel");
		assertEquals("West", region.text);
		assertTrue(shown() == form);
	}

	@Test
	public void aboutShowsTheMovingTickerAndTheRmsFreeMemory() throws Exception
	{
		tap("About Us");
		final bj ticker = (bj)find("... this application is brought to you by the latter A and the letter P ...");
		assertTrue(((String)texts().lastElement()).matches("RMS Free Memory\\n\\d+"));
		final int shift = ticker.shift;
		Thread.sleep(350);
		// 350 ms must hold at least one ticker step, which lowers shift by 2 when it moves right
		// to left.
		assertTrue(ticker.shift < shift);
		view.hideNotify();
		// The hide is applied before the shift is read, so no step can move it afterwards.
		shown();
		final int hidden = ticker.shift;
		Thread.sleep(350);
		assertEquals("a hidden ticker stays", hidden, ticker.shift);
		view.showNotify();
	}

	@Test
	public void pauseAndResumeRebuildHomeAboutAndTellUs() throws Exception
	{
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		MIDletBridge.getMIDletAccess(midlet).startApp();
		shown();
		assertHome(midlet.randomIndex);
		assertTrue(texts().containsAll(Arrays.asList(new String[] { "Previous", "Random", "Next", "About Us", "Tell Us" })));
		tap("About Us");
		assertTrue(texts().contains("Version 1.0"));
		softKey("Back");
		tap("Tell Us");
		assertTrue(texts().contains("Send"));
		softKey("Back");
		assertEquals("Bible Inspirations", shown().title);
	}

	@Test
	public void anEventWithoutASourceShowsThePlaceHolder() throws Exception
	{
		// A null source is neither a component nor a command.
		midlet.actionPerformed(new ak(null));
		assertEquals("... Place Holder ...", shown().title);
		assertTrue(texts().contains("Choose Back to return to the home screen."));
		softKey("Back");
		assertEquals("Bible Inspirations", shown().title);
	}

	@Test
	public void zExitRunsTheEndAdAndTheMidletEnds() throws Exception
	{
		softKey("Exit");
		// Waits up to 5 s for the host to drop the MIDlet once VservManager.showAtEnd has called
		// notifyDestroyed.
		for ( int i=0; i<50 && MIDletBridge.getCurrentMIDlet() == midlet; i++ )
			Thread.sleep(100);
		assertTrue(africanProverbMIDlet.isEndInstanceRunning);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
