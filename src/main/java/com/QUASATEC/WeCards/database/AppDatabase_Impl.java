package com.QUASATEC.WeCards.database;

import android.content.Context;

import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import b.w.f_2;
import b.w.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database class for thirteen tables. The same thirteen names appear in four places: the
 * CREATE statements in a(), the checks in b(), the DELETE list in d() and the name array in f().
 * Adding, renaming or dropping a table means updating all four, or the check in b() throws or d()
 * leaves rows behind. No table declares a foreign key or an index.
 */
public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * volatile so that a thread reading a non-null value outside the lock in getCardDao() also
	 * sees the fully constructed CardDaoImpl. Without it, the unsynchronized first check could
	 * hand out a partly initialized object.
	 */
	public volatile CardDao appDao;

	/**
	 * Empties every table and then compacts the file. Each table is cleared with DELETE FROM
	 * rather than dropped, so the schema and the room_master_table row stay in place. The integer
	 * keys use AUTOINCREMENT, so SQLite keeps the highest used id in sqlite_sequence across a
	 * DELETE. Rows inserted after clearing therefore get ids above the old maximum rather than
	 * starting again at 1.
	 */
	@Override
	public void d() {
		// Called before the connection is obtained and outside the try, so if it throws, neither
		// the deletes nor the finally block run.
		this.a();
		b.y.a.b_2 _db = ((b.y.a.f.b_2) this.c).a();

		try {
			// Inside the try, so h() in the finally block still runs if this call or any DELETE
			// throws. No table declares a foreign key, so the order of the DELETE statements does
			// not matter for constraints.
			this.c();
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Title`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Kin`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Card`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Address`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Phone`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Email`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Website`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Organization`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `EventEntryCard`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `CardDetail`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Event`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `Notification`");
			((b.y.a.f.a_2) _db).c.execSQL("DELETE FROM `IntentQueue`");
			// Reached only if c() and all thirteen DELETE statements completed without throwing. A
			// failure in any of them skips this call and goes straight to finally.
			this.k();
		} finally {
			// Runs whether the try block completed or threw. Anything thrown from here on replaces
			// an exception already leaving the try block.
			this.h();
			// Checkpoint the WAL and reclaim space once the tables are emptied
			b.y.a.f.a_2 _frameworkDb = (b.y.a.f.a_2) _db;
			_frameworkDb.e(new b.y.a.a_2("PRAGMA wal_checkpoint(FULL)")).close();
			// VACUUM is skipped whenever _frameworkDb.d() returns true.
			if (!_frameworkDb.d()) {
				// SQLite rejects VACUUM while a transaction is open on the connection, so this
				// must stay after the try block rather than beside the DELETE statements. VACUUM
				// rebuilds the whole file, so on a large database it can take noticeable time and
				// needs temporary disk space.
				_frameworkDb.c.execSQL("VACUUM");
			}

		}

	}

	/**
	 * Builds the open helper for this database from config. The first of the two literal strings
	 * passed with the callback is identical to the identity_hash that a() writes into
	 * room_master_table; when the schema changes, change both together.
	 */
	@Override
	public b.y.a.c_2 g(b.w.a_2 config) {
		h_2 _openCallback = new h_2(config, new h_2.a_2(2) {
			@Override
			public void a(b.y.a.b_2 _db) {
				b.y.a.f.a_2 _frameworkDb = (b.y.a.f.a_2) _db;
				// Each statement uses IF NOT EXISTS. On a file that already holds a table of that
				// name, the statement leaves the table as it is, old columns included, and b()
				// then rejects it if it differs from the expected layout.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Title` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `isEditable` TEXT)");
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Kin` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `photo` TEXT, `cardKinId` TEXT, `cardId` TEXT, `countryCode` TEXT, `phoneNumber` TEXT, `type` TEXT, `isInvited` TEXT, `isJoined` TEXT)");
				// Card has 75 columns. cardId and isEventEntryPass are INTEGER NOT NULL, and
				// deletePhoneNumber, deleteEmail, deleteWebsite, deleteAddress, deleteKin and
				// removePhoto are TEXT NOT NULL; an insert with null in any of these fails. The
				// other 66 columns accept null.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `userId` TEXT, `categoryStatus` TEXT, `status` TEXT, `permissionStatus` TEXT, `creationType` TEXT, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, `companyName` TEXT, `jobTitle` TEXT, `photo` TEXT, `birthdate` TEXT, `organizationId` TEXT, `organizationDesignationId` TEXT, `organizationCode` TEXT, `hastag` TEXT, `cooeeStatus` TEXT, `cooeePhoneNumbers` TEXT, `whatsappStatus` TEXT, `whatsappPhoneNumbers` TEXT, `telegramStatus` TEXT, `telegramPhoneNumbers` TEXT, `viberStatus` TEXT, `viberPhoneNumbers` TEXT, `facebookMessengerStatus` TEXT, `facebookMessengerLinks` TEXT, `facebookMessengerName` TEXT, `lineStatus` TEXT, `linePhoneNumbers` TEXT, `wechatStatus` TEXT, `wechatPhoneNumber` TEXT, `skypeStatus` TEXT, `skypeTexts` TEXT, `facebookUrl` TEXT, `facebookName` TEXT, `facebookUrlFor` TEXT, `linkedinUrl` TEXT, `instagramUrl` TEXT, `twitterUrl` TEXT, `snapchatUrl` TEXT, `pinterestUrl` TEXT, `customLogo` TEXT, `download` TEXT, `date` TEXT, `qrcodePath` TEXT, `cardDesign` TEXT, `refCategoryStatus` TEXT, `refStatus` TEXT, `refPermissionStatus` TEXT, `customHoriPhoto` TEXT, `customVerPhoto` TEXT, `kin` TEXT, `nickName` TEXT, `note` TEXT, `senderUserId` TEXT, `receiverUserId` TEXT, `cardType` TEXT, `lastViewed` TEXT, `tempId` TEXT, `isEventEntryPass` INTEGER NOT NULL, `hasAnswered` TEXT, `organizationMembershipAnswerId` TEXT, `deletePhoneNumber` TEXT NOT NULL, `deleteEmail` TEXT NOT NULL, `deleteWebsite` TEXT NOT NULL, `deleteAddress` TEXT NOT NULL, `deleteKin` TEXT NOT NULL, `removePhoto` TEXT NOT NULL, `headerChar` TEXT, `cardKeyStatus` TEXT, `qrCodeStatus` TEXT, `companyPhoto` TEXT, `membershipId` TEXT)");
				// Address requires cardAddressId, while cardId may be null here, unlike in Email
				// and Website.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`cardType` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `cardAddressId` TEXT NOT NULL, `organizationAddressId` TEXT, `streetOne` TEXT, `streetTwo` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `fullCountryName` TEXT, `type` TEXT, `countryCode` TEXT, `isEditable` TEXT, `categoryStatus` TEXT)");
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Phone` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `cardPhoneNumberId` TEXT NOT NULL, `countryCode` TEXT, `phoneNumber` TEXT, `type` TEXT, `organizationPhoneNumberId` TEXT, `isEditable` TEXT, `cardType` TEXT, `categoryStatus` TEXT)");
				// Email requires both cardId and cardEmailId. Website below likewise requires
				// cardId and cardWebsiteId, while Phone requires only cardPhoneNumberId.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Email` (`cardId` TEXT NOT NULL, `cardEmailId` TEXT NOT NULL, `email` TEXT, `categoryStatus` TEXT, `cardType` TEXT, `organizationEmailId` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `isEditable` TEXT)");
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Website` (`cardType` TEXT, `cardWebsiteId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `website` TEXT, `organizationWebsiteId` TEXT, `categoryStatus` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `isEditable` TEXT)");
				// In Organization the seven delete columns from deletePhoneNumber to
				// deleteDesignationId are TEXT NOT NULL. deleteDocumentPhotos, removePhoto and
				// removeBannerPhoto are nullable here, whereas removePhoto is NOT NULL in Card.
				// organizationId and parentOrganizationId are INTEGER NOT NULL, so every row needs
				// an integer in both.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Organization` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deletePhoneNumber` TEXT NOT NULL, `deleteEmail` TEXT NOT NULL, `deleteWebsite` TEXT NOT NULL, `deleteAddress` TEXT NOT NULL, `deleteOrganizationAssignedUserId` TEXT NOT NULL, `deleteSubOrganizationId` TEXT NOT NULL, `deleteDesignationId` TEXT NOT NULL, `organizationId` INTEGER NOT NULL, `organizationCode` TEXT, `organizationName` TEXT, `photo` TEXT, `orgLogo` TEXT, `organizationType` TEXT, `phoneNumber` TEXT, `email` TEXT, `website` TEXT, `address` TEXT, `designation` TEXT, `status` TEXT, `approvedStatus` TEXT, `type` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `membershipSettings` TEXT, `askQuestion` TEXT, `description` TEXT, `cardDesign` TEXT, `subOrganizationList` TEXT, `assignedAdminList` TEXT, `photoVideoList` TEXT, `documentPhotoList` TEXT, `membershipQuestion` TEXT, `tempId` TEXT, `documentPhotosCount` TEXT, `deleteDocumentPhotos` TEXT, `parentOrganizationId` INTEGER NOT NULL, `photoVideoCount` TEXT, `bannerPhoto` TEXT, `categoryStatus` TEXT, `isJoined` TEXT, `removePhoto` TEXT, `removeBannerPhoto` TEXT, `cUserId` TEXT)");
				// EventEntryCard has the same 32 columns as Event plus lastViewed, 33 in all.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `EventEntryCard` (`lastViewed` TEXT, `primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `eventName` TEXT, `categoryId` TEXT, `streetOne` TEXT, `streetTwo` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `countryCode` TEXT, `fullCountryName` TEXT, `photo` TEXT, `startTime` TEXT, `endTime` TEXT, `eventStartDate` TEXT, `eventEndDate` TEXT, `eventCode` TEXT, `permissionStatus` TEXT, `canCoHostEditInfo` TEXT, `canCoHostInvitePeople` TEXT, `canOnlyInvitedJoin` TEXT, `sendInviteToAllEmp` TEXT, `userEventStatus` TEXT, `cardId` TEXT, `cardEventId` TEXT, `eventCreatedUser` TEXT, `eventShareUrl` TEXT, `isCreated` TEXT, `isInvited` TEXT, `isHosting` TEXT, `cardName` TEXT, `cardPhoto` TEXT)");
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `CardDetail` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `fullName` TEXT, `photo` TEXT)");
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `eventName` TEXT, `categoryId` TEXT, `streetOne` TEXT, `streetTwo` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `countryCode` TEXT, `fullCountryName` TEXT, `photo` TEXT, `startTime` TEXT, `endTime` TEXT, `eventStartDate` TEXT, `eventEndDate` TEXT, `eventCode` TEXT, `permissionStatus` TEXT, `canCoHostEditInfo` TEXT, `canCoHostInvitePeople` TEXT, `canOnlyInvitedJoin` TEXT, `sendInviteToAllEmp` TEXT, `userEventStatus` TEXT, `cardId` TEXT, `cardEventId` TEXT, `eventCreatedUser` TEXT, `eventShareUrl` TEXT, `isCreated` TEXT, `isInvited` TEXT, `isHosting` TEXT, `cardName` TEXT, `cardPhoto` TEXT)");
				// Notification is the only table keyed by text rather than by an AUTOINCREMENT
				// integer. nid must be non-null and unique, so two rows with the same nid cannot
				// coexist.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`nid` TEXT NOT NULL, `type` TEXT, `photo` TEXT, `des` TEXT, `date` TEXT, `notificationRedirect` TEXT, PRIMARY KEY(`nid`))");
				// IntentQueue names its key id, not primaryId or primaryKey as the other tables
				// do.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `IntentQueue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoVideoList` TEXT, `itemId` TEXT, `type` TEXT)");
				// Created only here. It is absent from the table lists in d() and f(), so d()
				// never clears it.
				_frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE on a fixed id keeps a single row however often this runs. The
				// string must equal the first string passed to the h_2 constructor below.
				_frameworkDb.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05ef0d5c63c2fb4e5c6393ec9dd5bb98')");
			}

			// Checks each table against its expected schema
			@Override
			public void b(b.y.a.b_2 _db) {
				// Each map's capacity equals its table's column count: 3 here, 75 for Card and 44
				// for Organization. The capacity is only a sizing hint, so a wrong value changes
				// performance, not the result. In each entry the third argument matches NOT NULL
				// in the CREATE statement, and the fourth is 1 for the primary-key column and 0
				// otherwise. For example, Card's `cardId` INTEGER NOT NULL gives ("cardId",
				// "INTEGER", true, 0).
				HashMap<String, b.w.l.c_2.a_2> _columnsTitle = new HashMap<>(3);
				_columnsTitle.put("primaryKey", new b.w.l.c_2.a_2("primaryKey", "INTEGER", true, 1));
				_columnsTitle.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
				_columnsTitle.put("isEditable", new b.w.l.c_2.a_2("isEditable", "TEXT", false, 0));
				// These sets are empty, matching the CREATE statements, which declare no foreign
				// keys or indices.
				HashSet<b.w.l.c_2.b_2> _foreignKeysTitle = new HashSet<>(0);
				HashSet<b.w.l.c_2.d_2> _indicesTitle = new HashSet<>(0);
				b.w.l.c_2 _infoTitle = new b.w.l.c_2("Title", _columnsTitle, _foreignKeysTitle, _indicesTitle);
				b.w.l.c_2 _existingTitle = b.w.l.c_2.a(_db, "Title");
				// Each check sits in the else branch of the one before it. The first table that
				// does not match throws, and the tables after it are not examined. The checks
				// follow the order of creation in a().
				if (!_infoTitle.equals(_existingTitle)) {
					// The message prints both the expected and the found value, which shows which
					// column differs.
					throw new IllegalStateException("Migration didn't properly handle Title(com.belrovio.models.Title).\n Expected:\n" + _infoTitle + "\n Found:\n" + _existingTitle);
				} else {
					HashMap<String, b.w.l.c_2.a_2> _columnsKin = new HashMap<>(11);
					_columnsKin.put("primaryId", new b.w.l.c_2.a_2("primaryId", "INTEGER", true, 1));
					_columnsKin.put("userId", new b.w.l.c_2.a_2("userId", "TEXT", false, 0));
					_columnsKin.put("name", new b.w.l.c_2.a_2("name", "TEXT", false, 0));
					_columnsKin.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
					_columnsKin.put("cardKinId", new b.w.l.c_2.a_2("cardKinId", "TEXT", false, 0));
					_columnsKin.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", false, 0));
					_columnsKin.put("countryCode", new b.w.l.c_2.a_2("countryCode", "TEXT", false, 0));
					_columnsKin.put("phoneNumber", new b.w.l.c_2.a_2("phoneNumber", "TEXT", false, 0));
					_columnsKin.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
					_columnsKin.put("isInvited", new b.w.l.c_2.a_2("isInvited", "TEXT", false, 0));
					_columnsKin.put("isJoined", new b.w.l.c_2.a_2("isJoined", "TEXT", false, 0));
					HashSet<b.w.l.c_2.b_2> _foreignKeysKin = new HashSet<>(0);
					HashSet<b.w.l.c_2.d_2> _indicesKin = new HashSet<>(0);
					b.w.l.c_2 _infoKin = new b.w.l.c_2("Kin", _columnsKin, _foreignKeysKin, _indicesKin);
					b.w.l.c_2 _existingKin = b.w.l.c_2.a(_db, "Kin");
					if (!_infoKin.equals(_existingKin)) {
						throw new IllegalStateException("Migration didn't properly handle Kin(com.QUASATEC.WeCards.pojos.Kin).\n Expected:\n" + _infoKin + "\n Found:\n" + _existingKin);
					} else {
						HashMap<String, b.w.l.c_2.a_2> _columnsCard = new HashMap<>(75);
						_columnsCard.put("primaryId", new b.w.l.c_2.a_2("primaryId", "INTEGER", true, 1));
						// cardId is INTEGER NOT NULL here, while every other table with a cardId
						// column stores it as TEXT.
						_columnsCard.put("cardId", new b.w.l.c_2.a_2("cardId", "INTEGER", true, 0));
						_columnsCard.put("userId", new b.w.l.c_2.a_2("userId", "TEXT", false, 0));
						_columnsCard.put("categoryStatus", new b.w.l.c_2.a_2("categoryStatus", "TEXT", false, 0));
						_columnsCard.put("status", new b.w.l.c_2.a_2("status", "TEXT", false, 0));
						_columnsCard.put("permissionStatus", new b.w.l.c_2.a_2("permissionStatus", "TEXT", false, 0));
						_columnsCard.put("creationType", new b.w.l.c_2.a_2("creationType", "TEXT", false, 0));
						_columnsCard.put("fullName", new b.w.l.c_2.a_2("fullName", "TEXT", false, 0));
						_columnsCard.put("firstName", new b.w.l.c_2.a_2("firstName", "TEXT", false, 0));
						_columnsCard.put("lastName", new b.w.l.c_2.a_2("lastName", "TEXT", false, 0));
						_columnsCard.put("companyName", new b.w.l.c_2.a_2("companyName", "TEXT", false, 0));
						_columnsCard.put("jobTitle", new b.w.l.c_2.a_2("jobTitle", "TEXT", false, 0));
						_columnsCard.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
						_columnsCard.put("birthdate", new b.w.l.c_2.a_2("birthdate", "TEXT", false, 0));
						_columnsCard.put("organizationId", new b.w.l.c_2.a_2("organizationId", "TEXT", false, 0));
						_columnsCard.put("organizationDesignationId", new b.w.l.c_2.a_2("organizationDesignationId", "TEXT", false, 0));
						_columnsCard.put("organizationCode", new b.w.l.c_2.a_2("organizationCode", "TEXT", false, 0));
						_columnsCard.put("hastag", new b.w.l.c_2.a_2("hastag", "TEXT", false, 0));
						_columnsCard.put("cooeeStatus", new b.w.l.c_2.a_2("cooeeStatus", "TEXT", false, 0));
						_columnsCard.put("cooeePhoneNumbers", new b.w.l.c_2.a_2("cooeePhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("whatsappStatus", new b.w.l.c_2.a_2("whatsappStatus", "TEXT", false, 0));
						_columnsCard.put("whatsappPhoneNumbers", new b.w.l.c_2.a_2("whatsappPhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("telegramStatus", new b.w.l.c_2.a_2("telegramStatus", "TEXT", false, 0));
						_columnsCard.put("telegramPhoneNumbers", new b.w.l.c_2.a_2("telegramPhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("viberStatus", new b.w.l.c_2.a_2("viberStatus", "TEXT", false, 0));
						_columnsCard.put("viberPhoneNumbers", new b.w.l.c_2.a_2("viberPhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("facebookMessengerStatus", new b.w.l.c_2.a_2("facebookMessengerStatus", "TEXT", false, 0));
						_columnsCard.put("facebookMessengerLinks", new b.w.l.c_2.a_2("facebookMessengerLinks", "TEXT", false, 0));
						_columnsCard.put("facebookMessengerName", new b.w.l.c_2.a_2("facebookMessengerName", "TEXT", false, 0));
						_columnsCard.put("lineStatus", new b.w.l.c_2.a_2("lineStatus", "TEXT", false, 0));
						_columnsCard.put("linePhoneNumbers", new b.w.l.c_2.a_2("linePhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("wechatStatus", new b.w.l.c_2.a_2("wechatStatus", "TEXT", false, 0));
						_columnsCard.put("wechatPhoneNumber", new b.w.l.c_2.a_2("wechatPhoneNumber", "TEXT", false, 0));
						_columnsCard.put("skypeStatus", new b.w.l.c_2.a_2("skypeStatus", "TEXT", false, 0));
						_columnsCard.put("skypeTexts", new b.w.l.c_2.a_2("skypeTexts", "TEXT", false, 0));
						_columnsCard.put("facebookUrl", new b.w.l.c_2.a_2("facebookUrl", "TEXT", false, 0));
						_columnsCard.put("facebookName", new b.w.l.c_2.a_2("facebookName", "TEXT", false, 0));
						_columnsCard.put("facebookUrlFor", new b.w.l.c_2.a_2("facebookUrlFor", "TEXT", false, 0));
						_columnsCard.put("linkedinUrl", new b.w.l.c_2.a_2("linkedinUrl", "TEXT", false, 0));
						_columnsCard.put("instagramUrl", new b.w.l.c_2.a_2("instagramUrl", "TEXT", false, 0));
						_columnsCard.put("twitterUrl", new b.w.l.c_2.a_2("twitterUrl", "TEXT", false, 0));
						_columnsCard.put("snapchatUrl", new b.w.l.c_2.a_2("snapchatUrl", "TEXT", false, 0));
						_columnsCard.put("pinterestUrl", new b.w.l.c_2.a_2("pinterestUrl", "TEXT", false, 0));
						_columnsCard.put("customLogo", new b.w.l.c_2.a_2("customLogo", "TEXT", false, 0));
						_columnsCard.put("download", new b.w.l.c_2.a_2("download", "TEXT", false, 0));
						_columnsCard.put("date", new b.w.l.c_2.a_2("date", "TEXT", false, 0));
						_columnsCard.put("qrcodePath", new b.w.l.c_2.a_2("qrcodePath", "TEXT", false, 0));
						_columnsCard.put("cardDesign", new b.w.l.c_2.a_2("cardDesign", "TEXT", false, 0));
						_columnsCard.put("refCategoryStatus", new b.w.l.c_2.a_2("refCategoryStatus", "TEXT", false, 0));
						_columnsCard.put("refStatus", new b.w.l.c_2.a_2("refStatus", "TEXT", false, 0));
						_columnsCard.put("refPermissionStatus", new b.w.l.c_2.a_2("refPermissionStatus", "TEXT", false, 0));
						_columnsCard.put("customHoriPhoto", new b.w.l.c_2.a_2("customHoriPhoto", "TEXT", false, 0));
						_columnsCard.put("customVerPhoto", new b.w.l.c_2.a_2("customVerPhoto", "TEXT", false, 0));
						_columnsCard.put("kin", new b.w.l.c_2.a_2("kin", "TEXT", false, 0));
						_columnsCard.put("nickName", new b.w.l.c_2.a_2("nickName", "TEXT", false, 0));
						_columnsCard.put("note", new b.w.l.c_2.a_2("note", "TEXT", false, 0));
						_columnsCard.put("senderUserId", new b.w.l.c_2.a_2("senderUserId", "TEXT", false, 0));
						_columnsCard.put("receiverUserId", new b.w.l.c_2.a_2("receiverUserId", "TEXT", false, 0));
						_columnsCard.put("cardType", new b.w.l.c_2.a_2("cardType", "TEXT", false, 0));
						_columnsCard.put("lastViewed", new b.w.l.c_2.a_2("lastViewed", "TEXT", false, 0));
						_columnsCard.put("tempId", new b.w.l.c_2.a_2("tempId", "TEXT", false, 0));
						_columnsCard.put("isEventEntryPass", new b.w.l.c_2.a_2("isEventEntryPass", "INTEGER", true, 0));
						_columnsCard.put("hasAnswered", new b.w.l.c_2.a_2("hasAnswered", "TEXT", false, 0));
						_columnsCard.put("organizationMembershipAnswerId", new b.w.l.c_2.a_2("organizationMembershipAnswerId", "TEXT", false, 0));
						// These six NOT NULL text columns must stay true here as long as the
						// CREATE statement marks them NOT NULL. Changing the constraint in only
						// one of the two places makes this check fail.
						_columnsCard.put("deletePhoneNumber", new b.w.l.c_2.a_2("deletePhoneNumber", "TEXT", true, 0));
						_columnsCard.put("deleteEmail", new b.w.l.c_2.a_2("deleteEmail", "TEXT", true, 0));
						_columnsCard.put("deleteWebsite", new b.w.l.c_2.a_2("deleteWebsite", "TEXT", true, 0));
						_columnsCard.put("deleteAddress", new b.w.l.c_2.a_2("deleteAddress", "TEXT", true, 0));
						_columnsCard.put("deleteKin", new b.w.l.c_2.a_2("deleteKin", "TEXT", true, 0));
						_columnsCard.put("removePhoto", new b.w.l.c_2.a_2("removePhoto", "TEXT", true, 0));
						_columnsCard.put("headerChar", new b.w.l.c_2.a_2("headerChar", "TEXT", false, 0));
						_columnsCard.put("cardKeyStatus", new b.w.l.c_2.a_2("cardKeyStatus", "TEXT", false, 0));
						_columnsCard.put("qrCodeStatus", new b.w.l.c_2.a_2("qrCodeStatus", "TEXT", false, 0));
						_columnsCard.put("companyPhoto", new b.w.l.c_2.a_2("companyPhoto", "TEXT", false, 0));
						_columnsCard.put("membershipId", new b.w.l.c_2.a_2("membershipId", "TEXT", false, 0));
						HashSet<b.w.l.c_2.b_2> _foreignKeysCard = new HashSet<>(0);
						HashSet<b.w.l.c_2.d_2> _indicesCard = new HashSet<>(0);
						b.w.l.c_2 _infoCard = new b.w.l.c_2("Card", _columnsCard, _foreignKeysCard, _indicesCard);
						b.w.l.c_2 _existingCard = b.w.l.c_2.a(_db, "Card");
						if (!_infoCard.equals(_existingCard)) {
							throw new IllegalStateException("Migration didn't properly handle Card(com.QUASATEC.WeCards.pojos.Card).\n Expected:\n" + _infoCard + "\n Found:\n" + _existingCard);
						} else {
							HashMap<String, b.w.l.c_2.a_2> _columnsAddress = new HashMap<>(15);
							_columnsAddress.put("cardType", new b.w.l.c_2.a_2("cardType", "TEXT", false, 0));
							_columnsAddress.put("primaryKey", new b.w.l.c_2.a_2("primaryKey", "INTEGER", true, 1));
							_columnsAddress.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", false, 0));
							_columnsAddress.put("cardAddressId", new b.w.l.c_2.a_2("cardAddressId", "TEXT", true, 0));
							_columnsAddress.put("organizationAddressId", new b.w.l.c_2.a_2("organizationAddressId", "TEXT", false, 0));
							_columnsAddress.put("streetOne", new b.w.l.c_2.a_2("streetOne", "TEXT", false, 0));
							_columnsAddress.put("streetTwo", new b.w.l.c_2.a_2("streetTwo", "TEXT", false, 0));
							_columnsAddress.put("city", new b.w.l.c_2.a_2("city", "TEXT", false, 0));
							_columnsAddress.put("postalCode", new b.w.l.c_2.a_2("postalCode", "TEXT", false, 0));
							_columnsAddress.put("state", new b.w.l.c_2.a_2("state", "TEXT", false, 0));
							_columnsAddress.put("fullCountryName", new b.w.l.c_2.a_2("fullCountryName", "TEXT", false, 0));
							_columnsAddress.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
							_columnsAddress.put("countryCode", new b.w.l.c_2.a_2("countryCode", "TEXT", false, 0));
							_columnsAddress.put("isEditable", new b.w.l.c_2.a_2("isEditable", "TEXT", false, 0));
							_columnsAddress.put("categoryStatus", new b.w.l.c_2.a_2("categoryStatus", "TEXT", false, 0));
							HashSet<b.w.l.c_2.b_2> _foreignKeysAddress = new HashSet<>(0);
							HashSet<b.w.l.c_2.d_2> _indicesAddress = new HashSet<>(0);
							b.w.l.c_2 _infoAddress = new b.w.l.c_2("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
							b.w.l.c_2 _existingAddress = b.w.l.c_2.a(_db, "Address");
							if (!_infoAddress.equals(_existingAddress)) {
								throw new IllegalStateException("Migration didn't properly handle Address(com.QUASATEC.WeCards.pojos.Address).\n Expected:\n" + _infoAddress + "\n Found:\n" + _existingAddress);
							} else {
								HashMap<String, b.w.l.c_2.a_2> _columnsPhone = new HashMap<>(10);
								_columnsPhone.put("primaryId", new b.w.l.c_2.a_2("primaryId", "INTEGER", true, 1));
								_columnsPhone.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", false, 0));
								_columnsPhone.put("cardPhoneNumberId", new b.w.l.c_2.a_2("cardPhoneNumberId", "TEXT", true, 0));
								_columnsPhone.put("countryCode", new b.w.l.c_2.a_2("countryCode", "TEXT", false, 0));
								_columnsPhone.put("phoneNumber", new b.w.l.c_2.a_2("phoneNumber", "TEXT", false, 0));
								_columnsPhone.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
								_columnsPhone.put("organizationPhoneNumberId", new b.w.l.c_2.a_2("organizationPhoneNumberId", "TEXT", false, 0));
								_columnsPhone.put("isEditable", new b.w.l.c_2.a_2("isEditable", "TEXT", false, 0));
								_columnsPhone.put("cardType", new b.w.l.c_2.a_2("cardType", "TEXT", false, 0));
								_columnsPhone.put("categoryStatus", new b.w.l.c_2.a_2("categoryStatus", "TEXT", false, 0));
								HashSet<b.w.l.c_2.b_2> _foreignKeysPhone = new HashSet<>(0);
								HashSet<b.w.l.c_2.d_2> _indicesPhone = new HashSet<>(0);
								b.w.l.c_2 _infoPhone = new b.w.l.c_2("Phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
								b.w.l.c_2 _existingPhone = b.w.l.c_2.a(_db, "Phone");
								if (!_infoPhone.equals(_existingPhone)) {
									throw new IllegalStateException("Migration didn't properly handle Phone(com.QUASATEC.WeCards.pojos.Phone).\n Expected:\n" + _infoPhone + "\n Found:\n" + _existingPhone);
								} else {
									HashMap<String, b.w.l.c_2.a_2> _columnsEmail = new HashMap<>(9);
									_columnsEmail.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", true, 0));
									_columnsEmail.put("cardEmailId", new b.w.l.c_2.a_2("cardEmailId", "TEXT", true, 0));
									_columnsEmail.put("email", new b.w.l.c_2.a_2("email", "TEXT", false, 0));
									_columnsEmail.put("categoryStatus", new b.w.l.c_2.a_2("categoryStatus", "TEXT", false, 0));
									_columnsEmail.put("cardType", new b.w.l.c_2.a_2("cardType", "TEXT", false, 0));
									_columnsEmail.put("organizationEmailId", new b.w.l.c_2.a_2("organizationEmailId", "TEXT", false, 0));
									_columnsEmail.put("primaryKey", new b.w.l.c_2.a_2("primaryKey", "INTEGER", true, 1));
									_columnsEmail.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
									_columnsEmail.put("isEditable", new b.w.l.c_2.a_2("isEditable", "TEXT", false, 0));
									HashSet<b.w.l.c_2.b_2> _foreignKeysEmail = new HashSet<>(0);
									HashSet<b.w.l.c_2.d_2> _indicesEmail = new HashSet<>(0);
									b.w.l.c_2 _infoEmail = new b.w.l.c_2("Email", _columnsEmail, _foreignKeysEmail, _indicesEmail);
									b.w.l.c_2 _existingEmail = b.w.l.c_2.a(_db, "Email");
									if (!_infoEmail.equals(_existingEmail)) {
										throw new IllegalStateException("Migration didn't properly handle Email(com.QUASATEC.WeCards.pojos.Email).\n Expected:\n" + _infoEmail + "\n Found:\n" + _existingEmail);
									} else {
										HashMap<String, b.w.l.c_2.a_2> _columnsWebsite = new HashMap<>(9);
										_columnsWebsite.put("cardType", new b.w.l.c_2.a_2("cardType", "TEXT", false, 0));
										_columnsWebsite.put("cardWebsiteId", new b.w.l.c_2.a_2("cardWebsiteId", "TEXT", true, 0));
										_columnsWebsite.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", true, 0));
										_columnsWebsite.put("website", new b.w.l.c_2.a_2("website", "TEXT", false, 0));
										_columnsWebsite.put("organizationWebsiteId", new b.w.l.c_2.a_2("organizationWebsiteId", "TEXT", false, 0));
										_columnsWebsite.put("categoryStatus", new b.w.l.c_2.a_2("categoryStatus", "TEXT", false, 0));
										_columnsWebsite.put("primaryKey", new b.w.l.c_2.a_2("primaryKey", "INTEGER", true, 1));
										_columnsWebsite.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
										_columnsWebsite.put("isEditable", new b.w.l.c_2.a_2("isEditable", "TEXT", false, 0));
										HashSet<b.w.l.c_2.b_2> _foreignKeysWebsite = new HashSet<>(0);
										HashSet<b.w.l.c_2.d_2> _indicesWebsite = new HashSet<>(0);
										b.w.l.c_2 _infoWebsite = new b.w.l.c_2("Website", _columnsWebsite, _foreignKeysWebsite, _indicesWebsite);
										b.w.l.c_2 _existingWebsite = b.w.l.c_2.a(_db, "Website");
										if (!_infoWebsite.equals(_existingWebsite)) {
											throw new IllegalStateException("Migration didn't properly handle Website(com.QUASATEC.WeCards.pojos.Website).\n Expected:\n" + _infoWebsite + "\n Found:\n" + _existingWebsite);
										} else {
											HashMap<String, b.w.l.c_2.a_2> _columnsOrganization = new HashMap<>(44);
											_columnsOrganization.put("primaryId", new b.w.l.c_2.a_2("primaryId", "INTEGER", true, 1));
											_columnsOrganization.put("deletePhoneNumber", new b.w.l.c_2.a_2("deletePhoneNumber", "TEXT", true, 0));
											_columnsOrganization.put("deleteEmail", new b.w.l.c_2.a_2("deleteEmail", "TEXT", true, 0));
											_columnsOrganization.put("deleteWebsite", new b.w.l.c_2.a_2("deleteWebsite", "TEXT", true, 0));
											_columnsOrganization.put("deleteAddress", new b.w.l.c_2.a_2("deleteAddress", "TEXT", true, 0));
											_columnsOrganization.put("deleteOrganizationAssignedUserId", new b.w.l.c_2.a_2("deleteOrganizationAssignedUserId", "TEXT", true, 0));
											_columnsOrganization.put("deleteSubOrganizationId", new b.w.l.c_2.a_2("deleteSubOrganizationId", "TEXT", true, 0));
											_columnsOrganization.put("deleteDesignationId", new b.w.l.c_2.a_2("deleteDesignationId", "TEXT", true, 0));
											_columnsOrganization.put("organizationId", new b.w.l.c_2.a_2("organizationId", "INTEGER", true, 0));
											_columnsOrganization.put("organizationCode", new b.w.l.c_2.a_2("organizationCode", "TEXT", false, 0));
											_columnsOrganization.put("organizationName", new b.w.l.c_2.a_2("organizationName", "TEXT", false, 0));
											_columnsOrganization.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
											_columnsOrganization.put("orgLogo", new b.w.l.c_2.a_2("orgLogo", "TEXT", false, 0));
											_columnsOrganization.put("organizationType", new b.w.l.c_2.a_2("organizationType", "TEXT", false, 0));
											_columnsOrganization.put("phoneNumber", new b.w.l.c_2.a_2("phoneNumber", "TEXT", false, 0));
											_columnsOrganization.put("email", new b.w.l.c_2.a_2("email", "TEXT", false, 0));
											_columnsOrganization.put("website", new b.w.l.c_2.a_2("website", "TEXT", false, 0));
											_columnsOrganization.put("address", new b.w.l.c_2.a_2("address", "TEXT", false, 0));
											_columnsOrganization.put("designation", new b.w.l.c_2.a_2("designation", "TEXT", false, 0));
											_columnsOrganization.put("status", new b.w.l.c_2.a_2("status", "TEXT", false, 0));
											_columnsOrganization.put("approvedStatus", new b.w.l.c_2.a_2("approvedStatus", "TEXT", false, 0));
											_columnsOrganization.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
											_columnsOrganization.put("categoryId", new b.w.l.c_2.a_2("categoryId", "TEXT", false, 0));
											_columnsOrganization.put("subCategoryId", new b.w.l.c_2.a_2("subCategoryId", "TEXT", false, 0));
											_columnsOrganization.put("membershipSettings", new b.w.l.c_2.a_2("membershipSettings", "TEXT", false, 0));
											_columnsOrganization.put("askQuestion", new b.w.l.c_2.a_2("askQuestion", "TEXT", false, 0));
											_columnsOrganization.put("description", new b.w.l.c_2.a_2("description", "TEXT", false, 0));
											_columnsOrganization.put("cardDesign", new b.w.l.c_2.a_2("cardDesign", "TEXT", false, 0));
											_columnsOrganization.put("subOrganizationList", new b.w.l.c_2.a_2("subOrganizationList", "TEXT", false, 0));
											_columnsOrganization.put("assignedAdminList", new b.w.l.c_2.a_2("assignedAdminList", "TEXT", false, 0));
											_columnsOrganization.put("photoVideoList", new b.w.l.c_2.a_2("photoVideoList", "TEXT", false, 0));
											_columnsOrganization.put("documentPhotoList", new b.w.l.c_2.a_2("documentPhotoList", "TEXT", false, 0));
											_columnsOrganization.put("membershipQuestion", new b.w.l.c_2.a_2("membershipQuestion", "TEXT", false, 0));
											_columnsOrganization.put("tempId", new b.w.l.c_2.a_2("tempId", "TEXT", false, 0));
											_columnsOrganization.put("documentPhotosCount", new b.w.l.c_2.a_2("documentPhotosCount", "TEXT", false, 0));
											_columnsOrganization.put("deleteDocumentPhotos", new b.w.l.c_2.a_2("deleteDocumentPhotos", "TEXT", false, 0));
											_columnsOrganization.put("parentOrganizationId", new b.w.l.c_2.a_2("parentOrganizationId", "INTEGER", true, 0));
											_columnsOrganization.put("photoVideoCount", new b.w.l.c_2.a_2("photoVideoCount", "TEXT", false, 0));
											_columnsOrganization.put("bannerPhoto", new b.w.l.c_2.a_2("bannerPhoto", "TEXT", false, 0));
											_columnsOrganization.put("categoryStatus", new b.w.l.c_2.a_2("categoryStatus", "TEXT", false, 0));
											_columnsOrganization.put("isJoined", new b.w.l.c_2.a_2("isJoined", "TEXT", false, 0));
											_columnsOrganization.put("removePhoto", new b.w.l.c_2.a_2("removePhoto", "TEXT", false, 0));
											_columnsOrganization.put("removeBannerPhoto", new b.w.l.c_2.a_2("removeBannerPhoto", "TEXT", false, 0));
											_columnsOrganization.put("cUserId", new b.w.l.c_2.a_2("cUserId", "TEXT", false, 0));
											HashSet<b.w.l.c_2.b_2> _foreignKeysOrganization = new HashSet<>(0);
											HashSet<b.w.l.c_2.d_2> _indicesOrganization = new HashSet<>(0);
											b.w.l.c_2 _infoOrganization = new b.w.l.c_2("Organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
											b.w.l.c_2 _existingOrganization = b.w.l.c_2.a(_db, "Organization");
											if (!_infoOrganization.equals(_existingOrganization)) {
												throw new IllegalStateException("Migration didn't properly handle Organization(com.QUASATEC.WeCards.pojos.Organization).\n Expected:\n" + _infoOrganization + "\n Found:\n" + _existingOrganization);
											} else {
												HashMap<String, b.w.l.c_2.a_2> _columnsEventEntryCard = new HashMap<>(33);
												_columnsEventEntryCard.put("lastViewed", new b.w.l.c_2.a_2("lastViewed", "TEXT", false, 0));
												_columnsEventEntryCard.put("primaryId", new b.w.l.c_2.a_2("primaryId", "INTEGER", true, 1));
												_columnsEventEntryCard.put("eventId", new b.w.l.c_2.a_2("eventId", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventName", new b.w.l.c_2.a_2("eventName", "TEXT", false, 0));
												_columnsEventEntryCard.put("categoryId", new b.w.l.c_2.a_2("categoryId", "TEXT", false, 0));
												_columnsEventEntryCard.put("streetOne", new b.w.l.c_2.a_2("streetOne", "TEXT", false, 0));
												_columnsEventEntryCard.put("streetTwo", new b.w.l.c_2.a_2("streetTwo", "TEXT", false, 0));
												_columnsEventEntryCard.put("city", new b.w.l.c_2.a_2("city", "TEXT", false, 0));
												_columnsEventEntryCard.put("state", new b.w.l.c_2.a_2("state", "TEXT", false, 0));
												_columnsEventEntryCard.put("postalCode", new b.w.l.c_2.a_2("postalCode", "TEXT", false, 0));
												_columnsEventEntryCard.put("countryCode", new b.w.l.c_2.a_2("countryCode", "TEXT", false, 0));
												_columnsEventEntryCard.put("fullCountryName", new b.w.l.c_2.a_2("fullCountryName", "TEXT", false, 0));
												_columnsEventEntryCard.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
												_columnsEventEntryCard.put("startTime", new b.w.l.c_2.a_2("startTime", "TEXT", false, 0));
												_columnsEventEntryCard.put("endTime", new b.w.l.c_2.a_2("endTime", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventStartDate", new b.w.l.c_2.a_2("eventStartDate", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventEndDate", new b.w.l.c_2.a_2("eventEndDate", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventCode", new b.w.l.c_2.a_2("eventCode", "TEXT", false, 0));
												_columnsEventEntryCard.put("permissionStatus", new b.w.l.c_2.a_2("permissionStatus", "TEXT", false, 0));
												_columnsEventEntryCard.put("canCoHostEditInfo", new b.w.l.c_2.a_2("canCoHostEditInfo", "TEXT", false, 0));
												_columnsEventEntryCard.put("canCoHostInvitePeople", new b.w.l.c_2.a_2("canCoHostInvitePeople", "TEXT", false, 0));
												_columnsEventEntryCard.put("canOnlyInvitedJoin", new b.w.l.c_2.a_2("canOnlyInvitedJoin", "TEXT", false, 0));
												_columnsEventEntryCard.put("sendInviteToAllEmp", new b.w.l.c_2.a_2("sendInviteToAllEmp", "TEXT", false, 0));
												_columnsEventEntryCard.put("userEventStatus", new b.w.l.c_2.a_2("userEventStatus", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardEventId", new b.w.l.c_2.a_2("cardEventId", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventCreatedUser", new b.w.l.c_2.a_2("eventCreatedUser", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventShareUrl", new b.w.l.c_2.a_2("eventShareUrl", "TEXT", false, 0));
												_columnsEventEntryCard.put("isCreated", new b.w.l.c_2.a_2("isCreated", "TEXT", false, 0));
												_columnsEventEntryCard.put("isInvited", new b.w.l.c_2.a_2("isInvited", "TEXT", false, 0));
												_columnsEventEntryCard.put("isHosting", new b.w.l.c_2.a_2("isHosting", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardName", new b.w.l.c_2.a_2("cardName", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardPhoto", new b.w.l.c_2.a_2("cardPhoto", "TEXT", false, 0));
												HashSet<b.w.l.c_2.b_2> _foreignKeysEventEntryCard = new HashSet<>(0);
												HashSet<b.w.l.c_2.d_2> _indicesEventEntryCard = new HashSet<>(0);
												b.w.l.c_2 _infoEventEntryCard = new b.w.l.c_2("EventEntryCard", _columnsEventEntryCard, _foreignKeysEventEntryCard, _indicesEventEntryCard);
												b.w.l.c_2 _existingEventEntryCard = b.w.l.c_2.a(_db, "EventEntryCard");
												if (!_infoEventEntryCard.equals(_existingEventEntryCard)) {
													throw new IllegalStateException("Migration didn't properly handle EventEntryCard(com.QUASATEC.WeCards.pojos.EventEntryCard).\n Expected:\n" + _infoEventEntryCard + "\n Found:\n" + _existingEventEntryCard);
												} else {
													HashMap<String, b.w.l.c_2.a_2> _columnsCardDetail = new HashMap<>(4);
													_columnsCardDetail.put("primaryKey", new b.w.l.c_2.a_2("primaryKey", "INTEGER", true, 1));
													_columnsCardDetail.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", false, 0));
													_columnsCardDetail.put("fullName", new b.w.l.c_2.a_2("fullName", "TEXT", false, 0));
													_columnsCardDetail.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
													HashSet<b.w.l.c_2.b_2> _foreignKeysCardDetail = new HashSet<>(0);
													HashSet<b.w.l.c_2.d_2> _indicesCardDetail = new HashSet<>(0);
													b.w.l.c_2 _infoCardDetail = new b.w.l.c_2("CardDetail", _columnsCardDetail, _foreignKeysCardDetail, _indicesCardDetail);
													b.w.l.c_2 _existingCardDetail = b.w.l.c_2.a(_db, "CardDetail");
													if (!_infoCardDetail.equals(_existingCardDetail)) {
														throw new IllegalStateException("Migration didn't properly handle CardDetail(com.QUASATEC.WeCards.pojos.CardDetail).\n Expected:\n" + _infoCardDetail + "\n Found:\n" + _existingCardDetail);
													} else {
														HashMap<String, b.w.l.c_2.a_2> _columnsEvent = new HashMap<>(32);
														_columnsEvent.put("primaryId", new b.w.l.c_2.a_2("primaryId", "INTEGER", true, 1));
														_columnsEvent.put("eventId", new b.w.l.c_2.a_2("eventId", "TEXT", false, 0));
														_columnsEvent.put("eventName", new b.w.l.c_2.a_2("eventName", "TEXT", false, 0));
														_columnsEvent.put("categoryId", new b.w.l.c_2.a_2("categoryId", "TEXT", false, 0));
														_columnsEvent.put("streetOne", new b.w.l.c_2.a_2("streetOne", "TEXT", false, 0));
														_columnsEvent.put("streetTwo", new b.w.l.c_2.a_2("streetTwo", "TEXT", false, 0));
														_columnsEvent.put("city", new b.w.l.c_2.a_2("city", "TEXT", false, 0));
														_columnsEvent.put("state", new b.w.l.c_2.a_2("state", "TEXT", false, 0));
														_columnsEvent.put("postalCode", new b.w.l.c_2.a_2("postalCode", "TEXT", false, 0));
														_columnsEvent.put("countryCode", new b.w.l.c_2.a_2("countryCode", "TEXT", false, 0));
														_columnsEvent.put("fullCountryName", new b.w.l.c_2.a_2("fullCountryName", "TEXT", false, 0));
														_columnsEvent.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
														_columnsEvent.put("startTime", new b.w.l.c_2.a_2("startTime", "TEXT", false, 0));
														_columnsEvent.put("endTime", new b.w.l.c_2.a_2("endTime", "TEXT", false, 0));
														_columnsEvent.put("eventStartDate", new b.w.l.c_2.a_2("eventStartDate", "TEXT", false, 0));
														_columnsEvent.put("eventEndDate", new b.w.l.c_2.a_2("eventEndDate", "TEXT", false, 0));
														_columnsEvent.put("eventCode", new b.w.l.c_2.a_2("eventCode", "TEXT", false, 0));
														_columnsEvent.put("permissionStatus", new b.w.l.c_2.a_2("permissionStatus", "TEXT", false, 0));
														_columnsEvent.put("canCoHostEditInfo", new b.w.l.c_2.a_2("canCoHostEditInfo", "TEXT", false, 0));
														_columnsEvent.put("canCoHostInvitePeople", new b.w.l.c_2.a_2("canCoHostInvitePeople", "TEXT", false, 0));
														_columnsEvent.put("canOnlyInvitedJoin", new b.w.l.c_2.a_2("canOnlyInvitedJoin", "TEXT", false, 0));
														_columnsEvent.put("sendInviteToAllEmp", new b.w.l.c_2.a_2("sendInviteToAllEmp", "TEXT", false, 0));
														_columnsEvent.put("userEventStatus", new b.w.l.c_2.a_2("userEventStatus", "TEXT", false, 0));
														_columnsEvent.put("cardId", new b.w.l.c_2.a_2("cardId", "TEXT", false, 0));
														_columnsEvent.put("cardEventId", new b.w.l.c_2.a_2("cardEventId", "TEXT", false, 0));
														_columnsEvent.put("eventCreatedUser", new b.w.l.c_2.a_2("eventCreatedUser", "TEXT", false, 0));
														_columnsEvent.put("eventShareUrl", new b.w.l.c_2.a_2("eventShareUrl", "TEXT", false, 0));
														_columnsEvent.put("isCreated", new b.w.l.c_2.a_2("isCreated", "TEXT", false, 0));
														_columnsEvent.put("isInvited", new b.w.l.c_2.a_2("isInvited", "TEXT", false, 0));
														_columnsEvent.put("isHosting", new b.w.l.c_2.a_2("isHosting", "TEXT", false, 0));
														_columnsEvent.put("cardName", new b.w.l.c_2.a_2("cardName", "TEXT", false, 0));
														_columnsEvent.put("cardPhoto", new b.w.l.c_2.a_2("cardPhoto", "TEXT", false, 0));
														HashSet<b.w.l.c_2.b_2> _foreignKeysEvent = new HashSet<>(0);
														HashSet<b.w.l.c_2.d_2> _indicesEvent = new HashSet<>(0);
														b.w.l.c_2 _infoEvent = new b.w.l.c_2("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
														b.w.l.c_2 _existingEvent = b.w.l.c_2.a(_db, "Event");
														if (!_infoEvent.equals(_existingEvent)) {
															throw new IllegalStateException("Migration didn't properly handle Event(com.QUASATEC.WeCards.pojos.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
														} else {
															HashMap<String, b.w.l.c_2.a_2> _columnsNotification = new HashMap<>(6);
															// nid is at primary-key position 1 even though it is
															// TEXT, matching PRIMARY KEY(`nid`) in the CREATE
															// statement.
															_columnsNotification.put("nid", new b.w.l.c_2.a_2("nid", "TEXT", true, 1));
															_columnsNotification.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
															_columnsNotification.put("photo", new b.w.l.c_2.a_2("photo", "TEXT", false, 0));
															_columnsNotification.put("des", new b.w.l.c_2.a_2("des", "TEXT", false, 0));
															_columnsNotification.put("date", new b.w.l.c_2.a_2("date", "TEXT", false, 0));
															_columnsNotification.put("notificationRedirect", new b.w.l.c_2.a_2("notificationRedirect", "TEXT", false, 0));
															HashSet<b.w.l.c_2.b_2> _foreignKeysNotification = new HashSet<>(0);
															HashSet<b.w.l.c_2.d_2> _indicesNotification = new HashSet<>(0);
															b.w.l.c_2 _infoNotification = new b.w.l.c_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
															b.w.l.c_2 _existingNotification = b.w.l.c_2.a(_db, "Notification");
															if (!_infoNotification.equals(_existingNotification)) {
																throw new IllegalStateException("Migration didn't properly handle Notification(com.QUASATEC.WeCards.pojos.Notification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
															} else {
																HashMap<String, b.w.l.c_2.a_2> _columnsIntentQueue = new HashMap<>(4);
																_columnsIntentQueue.put("id", new b.w.l.c_2.a_2("id", "INTEGER", true, 1));
																_columnsIntentQueue.put("photoVideoList", new b.w.l.c_2.a_2("photoVideoList", "TEXT", false, 0));
																_columnsIntentQueue.put("itemId", new b.w.l.c_2.a_2("itemId", "TEXT", false, 0));
																_columnsIntentQueue.put("type", new b.w.l.c_2.a_2("type", "TEXT", false, 0));
																HashSet<b.w.l.c_2.b_2> _foreignKeysIntentQueue = new HashSet<>(0);
																HashSet<b.w.l.c_2.d_2> _indicesIntentQueue = new HashSet<>(0);
																b.w.l.c_2 _infoIntentQueue = new b.w.l.c_2("IntentQueue", _columnsIntentQueue, _foreignKeysIntentQueue, _indicesIntentQueue);
																b.w.l.c_2 _existingIntentQueue = b.w.l.c_2.a(_db, "IntentQueue");
																if (!_infoIntentQueue.equals(_existingIntentQueue)) {
																	// This is the last check. When every table matches,
																	// b() returns normally.
																	throw new IllegalStateException("Migration didn't properly handle IntentQueue(com.QUASATEC.WeCards.pojos.IntentQueue).\n Expected:\n" + _infoIntentQueue + "\n Found:\n" + _existingIntentQueue);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}, "05ef0d5c63c2fb4e5c6393ec9dd5bb98", "c04bb70ff98b40dfca6a9398be931f3a");
		// config.b supplies the context and config.c the name. Only the context is checked for
		// null here.
		Context _context = config.b;
		String _name = config.c;
		if (_context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		} else {
			// The cast is applied before the null check. A null config.a throws
			// NullPointerException, and a value of another type throws ClassCastException.
			Objects.requireNonNull((b.y.a.f.c_2) config.a);
			// Each call to g() builds a new callback and a new b_2.
			return new b.y.a.f.b_2(_context, _name, _openCallback);
		}
	}

	/**
	 * Lists the thirteen tables in the same order in which d() deletes them. Both maps are empty.
	 */
	@Override
	public f_2 f() {
		HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new f_2(this, _shadowTablesMap, _viewTables, new String[]{"Title", "Kin", "Card", "Address", "Phone", "Email", "Website", "Organization", "EventEntryCard", "CardDetail", "Event", "Notification", "IntentQueue"});
	}

	/**
	 * Lazily creates one CardDaoImpl per database instance and returns that same instance on later
	 * calls.
	 */
	@Override
	public CardDao getCardDao() {
		// Fast path without locking once the field has been set.
		if (this.appDao != null) {
			return this.appDao;
		} else {
			// Locks on the database object itself, so any other code that synchronizes on this
			// instance waits on the same monitor.
			synchronized (this) {
				// Checked again under the lock because another thread may have created the DAO
				// between the first check and this lock being taken. Without the second check, two
				// instances could be made.
				if (this.appDao == null) {
					this.appDao = new CardDaoImpl(this);
				}
				return this.appDao;
			}
		}

	}
}
