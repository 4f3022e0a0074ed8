/*
 * Runs a verse-browsing MIDlet whose screens are built from a two-row string table, with start and
 * exit routed through VservManager. startApp either hands the MIDlet to VservManager.showAtStart
 * or, once VservManager.startMainApp is true, calls startMainApp. startMainApp needs verses filled
 * by constructorMainApp; it then builds the home, place-holder, about and tell-us screens and
 * shows home. actionPerformed compares each event's source with the about and tell-us buttons and
 * the Back and Exit commands by identity to switch screens or start VservManager.showAtEnd. The
 * home screen's Random, Next and Previous listeners share randomIndex, verseIndex and
 * lastVerseIndex with this object.
 */
import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class africanProverbMIDlet
extends MIDlet
implements ax
{
	/**
	 * Each screen is built once per startMainApp call; actionPerformed and the home listeners show
	 * them through y().
	 */
	private bl placeHolder, home, about, tellUs;
	private at backCommand, exitCommand;
	private l aboutButton, tellUsButton;
	/**
	 * Set to a value in 0..lastVerseIndex by Random, while Next and Previous overwrite it with
	 * verseIndex as it was before their step.
	 */
	int randomIndex;
	Random random;
	/**
	 * Position used by Next and Previous; both wrap it, so it stays within 0..lastVerseIndex.
	 */
	int verseIndex;
	/**
	 * Highest valid index into either row of verses; nextInt(lastVerseIndex + 1) therefore yields
	 * every index from 0 up to it.
	 */
	int lastVerseIndex;
	private RecordStore recordStore;
	private bj ticker;
	/**
	 * Row 0 holds verse texts and row 1 their references, paired by index, so row 1 needs at least
	 * as many entries as row 0, whose length sets lastVerseIndex.
	 */
	String[][] verses;

	/**
	 * Rebuilt from scratch before each VservManager is created, with the start flow using
	 * staticAd_start.txt as its template and the exit flow staticAd_end.txt.
	 */
	static Hashtable configHashTable;
	static MIDlet vservMidlet; 
	/**
	 * Static guards that let the start flow and the end flow each begin only once; this class
	 * never sets them back to false.
	 */
	static boolean isStartInstanceRunning;
	static boolean isEndInstanceRunning;

	public void startMainApp()  
	{
		ab.a(this);
		backCommand = new at("Back");
		exitCommand = new at("Exit");
		ticker = new bj("... this application is brought to you by the latter A and the letter P ...");
		verseIndex = 0;
		// verseIndex is 0 here, so this reads the length of the verse-text row; it fails if
		// constructorMainApp has not filled verses yet.
		lastVerseIndex = verses[verseIndex].length - 1;
		// Each create method only adds contents while its own field is null, so clearing all four
		// lets a repeated startMainApp rebuild full screens. The ticker must exist before
		// createAbout runs.
		home = placeHolder = about = tellUs = null;
		home = createHome();
		placeHolder = createPlaceHolder();
		about = createAbout();
		tellUs = createTellUs();
		home.y();
	}
	
	public void pauseMainApp()
	{
	}
	
	public void destroyApp(boolean unconditional)
	{
	}
	
	/**
	 * Sources are matched by identity. aboutButton and tellUsButton are only assigned in
	 * createHome, so they match nothing before it has run.
	 */
	public void actionPerformed(final ak it)
	{
		if ( it.a() == this.aboutButton )
			this.about.y();
		// an event without a source leads to the place holder screen
		else if ( it.a() == null )
			this.placeHolder.y();
		else if ( it.a() == this.tellUsButton )
			this.tellUs.y();
		else if ( it.a() == this.backCommand )
			this.home.y();
		else if (it.a_2() == this.exitCommand)
		{
			// A second Exit while the end flow is already running returns here and creates no
			// further VservManager.
			vservMidlet = this;
			if (isEndInstanceRunning) {
				return;
			} else {
				isEndInstanceRunning = true;
			}
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			// Screen sizes are given as WIDTHxHEIGHT pairs separated by a pipe.
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");

			VservManager vm = new VservManager(vservMidlet, configHashTable);
			// This method does not end the MIDlet itself; the exit path continues inside
			// VservManager.showAtEnd.
			vm.showAtEnd();
		}
	}

	/**
	 * Contents are only added while the field is still null, which startMainApp sees to before
	 * each call. Any other call returns a screen that has just its title.
	 */
	public bl createPlaceHolder()
	{
		final bl screen = new bl("... Place Holder ...");
		if ( this.placeHolder == null )
		{
			screen.a( new bt(2));
			
			final bj prompt = new bj("Choose Back to return to the home screen.");
			screen.a_17(prompt);
			
			screen.f(this.backCommand);
			// The MIDlet is passed as this screen's ax, and actionPerformed maps backCommand to
			// the home screen.
			screen.a(this);
			screen.a(bi.a(300, false));
			screen.b(bi.a(300, true));
		}
		
		return screen;
	}
	
	public bl createTellUs()
	{
		final bl screen = new bl("Let us know");
		if ( this.tellUs == null )
		{
			screen.a( new bt(2) );
			
			final ar proverbDescription = new ar("Tell us a proverb that resonates with you");
			proverbDescription.a(false);
			// Unlike the other labels here, this one and region are left at the default that
			// a(false) switches off on the description labels.
			final ar proverb = new ar("", 3, 20);
			
			final ar regionDescription = new ar("Which part of Africa?");
			regionDescription.a(false);
			final ar region = new ar("");
			
			final ar note = new ar("If we like your contribution, it will be included in the next version of the application."); 
			
			screen.a_17(proverbDescription);
			screen.a_17(proverb);
			screen.a_17(regionDescription);
			screen.a_17(region);
			screen.a_17(note);
			
			final l send = new l("Send");
			
			screen.a_17(send);
			
			screen.f(this.backCommand);
			screen.a(this);
			// The two bi.a(300, ...) flags are passed in the opposite order to the place-holder
			// and about screens.
			screen.a(bi.a(300, true));
			screen.b(bi.a(300, false));
		}
		return screen;
	}

	public bl createAbout()
	{
		final bl screen = new bl("About");
		if ( this.about == null )
		{
			screen.a( new bt(2));
			
			// Reuses the ticker field created in startMainApp, so this method must run after it.
			ticker.a(100, true);
			screen.a_17(ticker);

			final ar descriptionLabel = new ar("Daily Bible");
			descriptionLabel.a(false);
			screen.a_17(descriptionLabel);

			final ar versionLabel = new ar("Version 1.0");
			versionLabel.a(false);
			screen.a_17(versionLabel);
			
			final ar developerLabel = new ar("Developed By: appmaker.");
			developerLabel.a(false);
			screen.a_17(developerLabel);
			
            try
            {
            	// The true flag creates the store if it does not exist. Errors are swallowed, so
            	// the field keeps its earlier value and the block below is left to fail.
            	this.recordStore = RecordStore.openRecordStore("Space", true);
            }
            catch ( Exception e )
            {
            }
			
			try
			{
				// If recordStore is null, the NullPointerException is caught below.
				// getSizeAvailable reports free bytes in the store, which is then closed again.
				final ar rmsFreeMemory = new ar("RMS Free Memory\n" + this.recordStore.getSizeAvailable());
				rmsFreeMemory.a(false);
				screen.a_17(rmsFreeMemory);
				// The store is closed only after the label was added; if an exception occurs
				// before this line, the label is skipped.
				this.recordStore.closeRecordStore();
			}
			catch ( Exception e )
			{}
			
			screen.f(this.backCommand);
			screen.a(this);
			screen.a(bi.a(300, false));
			screen.b(bi.a(300, true));
		}
		return screen;
	}

	public bl createHome()
	{	
		// Runs on every call, even when home is already set, so randomIndex is always redrawn
		// here. Example: with 10 verses lastVerseIndex is 9, and nextInt(10) returns 0..9.
		this.random = new Random();
		this.randomIndex = this.random.nextInt(this.lastVerseIndex + 1);
		
		final bl screen = new bl("Bible Inspirations");
		if ( this.home == null )
		{
			// The layout set here takes the region names North, Center and South used below.
			screen.a( new bn());
			
			final bj verseCount = new bj(Integer.toString(verses[verseIndex].length) + " Verses available");
			screen.a("North", verseCount);
			
			// The home screen opens on the randomly picked verse, with its reference taken from
			// the same index of row 1.
			final ar verse = new ar(verses[0][randomIndex]);
			verse.a(false);
			
			final bj reference = new bj(verses[1][randomIndex]);
			
			final n group = new n(new bt(2));
			group.a_17(verse);
			group.a_17(reference);
			
			screen.a("Center", group);
			
			final l randomButton = new l("Random");
			try
			{
				// If an icon cannot be loaded, only the stack trace is printed, and the button is
				// still added with its text.
				randomButton.a(bq.a("/Play1Pressed.png"));
			}
			catch ( IOException e)
			{
				e.printStackTrace();
			}
			// The listeners capture the final locals verse, reference and screen, change the text
			// in place and then call screen.y() again to redisplay.
			randomButton.a( new ax()
			{
				public void actionPerformed(final ak it)
				{
					random = new Random();
					// verseIndex is not changed, so a later Next or Previous steps from the old
					// position, not from this random verse.
					randomIndex = random.nextInt(lastVerseIndex + 1);
					
					verse.a(verses[0][randomIndex]);
					reference.a(verses[1][randomIndex]);
					
					screen.y();
				}
			});
			
			final l nextButton = new l("Next");
			try
			{
				nextButton.a(bq.a("/Next.png"));
			}
			catch ( IOException e)
			{
				e.printStackTrace();
			}
			nextButton.a( new ax()
			{
				public void actionPerformed(final ak it)
				{
					// Example: verseIndex 3 stores 3 in randomIndex, becomes 4, and verse 4 is
					// shown. From lastVerseIndex it passes the end and wraps to 0. Right after
					// start, the first Next shows index 1, whatever verse Random displayed.
					randomIndex = verseIndex++;
					
					if (verseIndex <= lastVerseIndex) 
					{
						verse.a(verses[0][verseIndex]);
						reference.a(verses[1][verseIndex]);
					}
					else
					{
						verseIndex = 0;
						verse.a(verses[0][verseIndex]);
						reference.a(verses[1][verseIndex]);
					}
					
					screen.y();
				}
			});
			
			final l previousButton = new l("Previous");
			try
			{
				previousButton.a(bq.a("/Previous.png"));
			}
			catch ( IOException e)
			{
				e.printStackTrace();
			}
			previousButton.a( new ax()
			{
				public void actionPerformed(final ak it)
				{
					// Example: verseIndex 0 becomes -1, fails the check and wraps to
					// lastVerseIndex, so the last verse is shown.
					randomIndex = verseIndex--;
					
					if (verseIndex >= 0) 
					{
						verse.a(verses[0][verseIndex]);
						reference.a(verses[1][verseIndex]);
					}
					else
					{
						verseIndex = lastVerseIndex;
						verse.a(verses[0][verseIndex]);
						reference.a(verses[1][verseIndex]);
					}
					
					screen.y();
				}
			});
			
			final n navigationButtons = new n( new d(2, 2));
			navigationButtons.a_17(previousButton);
			navigationButtons.a_17(randomButton);
			navigationButtons.a_17(nextButton);
			
			this.tellUsButton = new l("Tell Us");
			// Both buttons get this MIDlet as their ax and are stored in fields, because
			// actionPerformed recognises them only by comparing with these fields.
			this.tellUsButton.a(this);
			this.aboutButton = new l("About Us");
			try
			{
				this.aboutButton.a(bq.a("/Information.png"));
			}
			catch ( IOException e)
			{
				e.printStackTrace();
			}
			this.aboutButton.a(this);
			
			navigationButtons.a_17(this.aboutButton);
			navigationButtons.a_17(this.tellUsButton);
			
			screen.a("South", navigationButtons);
			
			// Only the home screen carries exitCommand, so the end flow can only be started from
			// here.
			screen.f(this.exitCommand);
			screen.a(this);
		}
	
		return screen;
	}
	
	public void pauseApp()
	{
		// Before VservManager.startMainApp is true, pauses are ignored, so pauseMainApp only runs
		// once the app's own screens can exist.
		if (!VservManager.startMainApp) {
			return;
		}
		pauseMainApp();
	}

	public void constructorMainApp()
	{
		// Clears the store field, so createAbout starts from null and depends on openRecordStore
		// succeeding.
		this.recordStore = null;
		verses = new String[][] {
               {
               "Even though I walk through the darkest valley, I will fear no evil, for you are with me; your rod and your staff, they comfort me.",
               "Taste and see that the LORD is good; blessed is the one who takes refuge in him.",
               "The righteous person may have many troubles, but the LORD delivers him from them all;",
               "Take delight in the LORD, and he will give you the desires of your heart.",
               "Cast your cares on the LORD and he will sustain you; he will never let the righteous be shaken.",
               "May the favor of the Lord our God rest on us; establish the work of our hands for us—yes, establish the work of our hands.",
               "Praise the LORD, my soul, and forget not all his benefits— who forgives all your sins and heals all your diseases, who redeems your life from the pit and crowns you with love and compassion, who satisfies your desires with good things so that your youth is renewed like the eagle’s. The LORD works righteousness and justice for all the oppressed.",
               "Your word is a lamp for my feet, a light on my path.",
               " I lift up my eyes to the mountains—where does my help come from? My help comes from the LORD,  the Maker of heaven and earth.",
               "Trust in the LORD with all your heart and lean not on your own understanding; in all your ways submit to him, and he will make your paths straight.",
               "Commit to the LORD whatever you do,  and he will establish your plans.",
               "The name of the LORD is a fortified tower;  the righteous run to it and are safe.",
               "but those who hope in the LORD will renew their strength.  They will soar on wings like eagles; they will run and not grow weary, they will walk and not be faint.",
               "For I know the plans I have for you,” declares the LORD, “plans to prosper you and not to harm you, plans to give you hope and a future.",
               "Come to me, all you who are weary and burdened, and I will give you rest.",
               "And we know that in all things God works for the good of those who love him who have been called according to his purpose.",
               "Do not be anxious about anything, but in every situation, by prayer and petition, with thanksgiving, present your requests to God. And the peace of God, which transcends all understanding, will guard your hearts and your minds in Christ Jesus.",
               "Because he himself suffered when he was tempted, he is able to help those who are being tempted.",
               "Cast all your anxiety on him because he cares for you.",
               "You, dear children, are from God and have overcome them, because the one who is in you is greater than the one who is in the world.",
               "Know therefore that the LORD your God is God; he is the faithful God, keeping his covenant of love to a thousand generations of those who love him and keep his commandments.",
               "Be strong and courageous. Do not be afraid or terrified because of them, for the LORD your God goes with you; he will never leave you nor forsake you.",
               "The LORD himself goes before you and will be with you; he will never leave you nor forsake you. Do not be afraid; do not be discouraged.”",
               "Have I not commanded you? Be strong and courageous. Do not be terrified; do not be discouraged, for the LORD your God will be with you wherever you go.",
               "Joshua said to them, “Do not be afraid; do not be discouraged. Be strong and courageous. This is what the LORD will do to all the enemies you are going to fight.",
               "The LORD is a refuge for the oppressed, a stronghold in times of trouble.", 
               " I keep my eyes always on the LORD.  With him at my right hand, I will not be shaken.",
               "Even though I walk through the darkest valley, I will fear no evil, for you are with me; your rod and your staff, they comfort me.",
               "One thing I ask from the LORD, this only do I seek: that I may dwell in the house of the LORD all the days of my life, to gaze on the beauty of the LORD and to seek him in his temple.",
               "Wait for the LORD; be strong and take heart and wait for the LORD.",
               "When I felt secure, I said, “I will never be shaken.” LORD, when you favored me, you made my royal mountain stand firm; but when you hid your face, I was dismayed.",
               "Since you are my rock and my fortress, for the sake of your name lead and guide me.",
               "I will instruct you and teach you in the way you should go; I will counsel you with my loving eye on you.",
               "Taste and see that the LORD is good; blessed is the one who takes refuge in him.",
               "The righteous person may have many troubles, but the LORD delivers him from them all;",
               "The LORD will rescue his servants; no one who takes refuge in him will be condemned.",
               "Take delight in the LORD, and he will give you the desires of your heart.",
               "Why, my soul, are you downcast?  Why so disturbed within me? Put your hope in God, for I will yet praise him, my Savior and my God. My soul is downcast within me; therefore I will remember you from the land of the Jordan,  the heights of Hermon—from Mount Mizar.",
               "God is our refuge and strength, an ever-present help in trouble. Therefore we will not fear, though the earth give way and the mountains fall into the heart of the sea, though its waters roar and foam and the mountains quake with their surging.",
               "Cast your cares on the LORD and he will sustain you; he will never let the righteous be shaken.",
               "Truly he is my rock and my salvation; he is my fortress, I will not be shaken.",
               "May the favor of the Lord our God rest on us; establish the work of our hands for us—yes, establish the work of our hands.",
               "Praise the LORD, my soul, and forget not all his benefits— who forgives all your sins and heals all your diseases, who redeems your life from the pit and crowns you with love and compassion, who satisfies your desires with good things so that your youth is renewed like the eagle’s. The LORD works righteousness and justice for all the oppressed.",
               "The LORD is my strength and my defense; he has become my salvation.",
               "Your word is a lamp for my feet, a light on my path.",
               "You are my refuge and my shield; I have put my hope in your word. Away from me, you evildoers, that I may keep the commands of my God!",
               " I am laid low in the dust; preserve my life according to your word.",
               "My comfort in my suffering is this: Your promise preserves my life.",
               "It was good for me to be afflicted so that I might learn your decrees.",
               "I call on the LORD in my distress,  and he answers me.",
               "I lift up my eyes to the mountains—where does my help come from? My help comes from the LORD,  the Maker of heaven and earth.",
               "The LORD will keep you from all harm— he will watch over your life; the LORD will watch over your coming and going both now and forevermore.",
               "The LORD is near to all who call on him,  to all who call on him in truth. He fulfills the desires of those who fear him;  he hears their cry and saves them.",
               "He holds success in store for the upright,  he is a shield to those whose walk is blameless,",
               "Trust in the LORD with all your heart and lean not on your own understanding; in all your ways submit to him, and he will make your paths straight.",
               " A generous person will prosper; whoever refreshes others will be refreshed.",
               "Commit to the LORD whatever you do,  and he will establish your plans.",
               "A friend loves at all times, and a brother is born for a time of adversity.",
               "The name of the LORD is a fortified tower;  the righteous run to it and are safe.",
               "You will keep in perfect peace those whose minds are steadfast, because they trust in you.",
               "People of Zion, who live in Jerusalem, you will weep no more. How gracious he will be when you cry for help! As soon as he hears, he will answer you.",
               "For I am the LORD your God who takes hold of your right hand and says to you, Do not fear; I will help you.",
               "but those who hope in the LORD will renew their strength.  They will soar on wings like eagles; they will run and not grow weary, they will walk and not be faint.",
               "So do not fear, for I am with you; do not be dismayed, for I am your God. I will strengthen you and help you; I will uphold you with my righteous right hand.",
               " But now, this is what the LORD says— he who created you, O Jacob, he who formed you, O Israel: “Fear not, for I have redeemed you; I have summoned you by name; you are mine.", 
               " no weapon forged against you will prevail, and you will refute every tongue that accuses you. This is the heritage of the servants of the LORD, and this is their vindication from me,” declares the LORD.",
               "The LORD will guide you always; he will satisfy your needs in a sun-scorched land and will strengthen your frame. You will be like a well-watered garden, like a spring whose waters never fail.",
               " The LORD is good to those whose hope is in him, to the one who seeks him;",
               "For I know the plans I have for you,” declares the LORD, “plans to prosper you and not to harm you, plans to give you hope and a future.",
               "The LORD is good, a refuge in times of trouble. He cares for those who trust in him,",
               "The LORD your God is with you, the Mighty Warrior who saves. He will take great delight in you; in his love he will no longer rebuke you, but will rejoice over you with singing.”",
               "Come to me, all you who are weary and burdened, and I will give you rest.",
               " I have given you authority to trample on snakes and scorpions and to overcome all the power of the enemy; nothing will harm you.",
               "So I say to you: Ask and it will be given to you; seek and you will find; knock and the door will be opened to you. For everyone who asks receives; the one who seeks finds; and to the one who knocks, the door will be opened.",
               " For God so loved the world that he gave his one and only Son, that whoever believes in him shall not perish but have eternal life.",
               "Very truly I tell you, the one who believes has eternal life.",
               " Peace I leave with you; my peace I give you. I do not give to you as the world gives. Do not let your hearts be troubled and do not be afraid.",
               "Remain in me, as I also remain in you. No branch can bear fruit by itself; it must remain in the vine. Neither can you bear fruit unless you remain in me.",
               "Greater love has no one than this: to lay down one’s life for one’s friends.",
               "I have told you these things, so that in me you may have peace. In this world you will have trouble. But take heart! I have overcome the world.",
               " Now to him who is able to do immeasurably more than all we ask or imagine, according to his power that is at work within us, to him be glory in the church and in Christ Jesus throughout all generations, for ever and ever! Amen.",
               "Finally, brothers and sisters, whatever is true, whatever is noble, whatever is right, whatever is pure, whatever is lovely, whatever is admirable—if anything is excellent or praiseworthy—think about such things.",
               "No temptationhas overtaken you except what is common to mankind. And God is faithful; he will not let you be temptedbeyond what you can bear. But when you are tempted,he will also provide a way out so that you can endure it."
               },
               {
               "Psalm 23:4",
               "Psalm 34:8",
               "Psalm 34:19",
               "Psalm 37:4",
               "Psalm 55:22",
               "Psalm 90:17",
               "Psalm 103:2-6",
               "Psalm 119:105",
               "Psalm 121:1-2",
               "Proverbs 3:5-6",
               "Proverbs 16:3",
               "Proverbs 18:10",
               "Isaiah 40:31",
               "Jeremiah 29:11",
               "Matthew 11:28",
               "Romans 8:28",
               "Philippians 4:6-7",
               "Hebrews 2:18",
               "1 Peter 5:7",
               "1 John 4:4", 
               "Deuteronomy 7:9",
               "Deuteronomy 31:6",
               "Deuteronomy 31:8",
               "Joshua 1:9",
               "Joshua 10:25",
               "Psalm 9:9",
               "Psalm 16:8 ",
               "Psalm 23:4",
               "Psalm 27:4",
               "Psalm 27:14",
               "Psalm 30:6-7",
               "Psalm 31:3",
               "Psalm 32:8",
               "Psalm 34:8",
               "Psalm 34:19",
               "Psalm 34:22",
               "Psalm 37:4",
               "Psalm 42:5-6",
               "Psalm 46:1-3",
               "Psalm 55:22",
               "Psalm 62:6",
               "Psalm 90:17",
               "Psalm 103:2-6",
               "Psalm 118:14",
               "Psalm 119:105",
               "Psalm 119:114-115",
               "Psalm 119:25",
               "Psalm 119:50",
               "Psalm 119:71",
               "Psalm 120:1",
               "Psalm 121:1-2",
               "Psalm 121:7-8",
               "Psalm 145:18-19",
               "Proverbs 2:7",
               "Proverbs 3:5-6",
               "Proverbs 11:25",
               "Proverbs 16:3",
               "Proverbs 17:17",
               "Proverbs 18:10",
               "Isaiah 26:3",
               "Isaiah 30:19",
               "Isaiah 41:13",
               "Isaiah 40:31",
               "Isaiah 41:10",
               "Isaiah 43:1",
               "Isaiah 54:17",
               "Isaiah 58:11",
               "Lamentations 3:25",
               "Jeremiah 29:11",
               "Nahum 1:7",
               "Zephaniah 3:17",
               "Matthew 11:28",
               "Luke 10:19",
               "Luke 11:9-10",
               "John 3:16",
               "John 6:47",
               "John 14:27",
               "John 15:4",
               "John 15:13",
               "John 16:33",
               "Ephesians 3:20-21",
               "Philippians 4:8",
               "1 Corinthians 10:13"}
            };
	}
	
	protected void startApp()
	{
		// Once this flag is true, every startApp, including a resume, goes to startMainApp and
		// rebuilds all four screens, returning to home.
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}
		
		// Later startApp calls that arrive before the flag above is set do nothing, because the
		// start flow has already begun.
		if (isStartInstanceRunning) {
			return;
		} else {
			isStartInstanceRunning = true;
		}

		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");		
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");		
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		VservManager vm = new VservManager(this, configHashTable);
		// This branch builds no app screens; startMainApp runs only on a startApp call made after
		// VservManager.startMainApp becomes true.
		vm.showAtStart();
	}
}
