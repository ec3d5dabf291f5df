/*
 * Defines the SQLite schema behind the app's database layer and the hooks the Room library calls
 * to create, open, check, clear and observe it. The open helper built in createOpenHelper carries
 * a delegate that creates the thirteen tables on a fresh file, drops them for a destructive
 * rebuild, and checks each table's real layout against the expected one after a migration. onOpen
 * hands the opened connection to the base class and starts the invalidation tracker, which watches
 * the same thirteen tables. clearAllTables empties those tables in one transaction, and getCardDao
 * lazily builds one shared DAO bound to this database.
 */
package com.QUASATEC.WeCards.database;

import android.content.Context;

import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database class that supplies the schema, open callbacks and DAO instance for the
 * abstract AppDatabase. Table names are repeated in five places here (create, drop, clear,
 * validate and the tracker list), so a table added or renamed in one place must be changed in all
 * five or the other paths will miss it.
 */
public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * Cached DAO, built on first use by getCardDao. It is volatile so a thread that reads it
	 * outside the lock sees either null or a fully constructed instance, which the double-checked
	 * locking in getCardDao depends on.
	 */
	public volatile CardDao appDao;

	/**
	 * Deletes every row from all thirteen tables inside one transaction, then compacts the file.
	 * Tables and schema survive; only their rows go. AUTOINCREMENT counters kept by SQLite in its
	 * sequence table are not reset by DELETE, so a Card table whose highest primaryId was 57 hands
	 * out 58 to the next insert after a clear.
	 */
	@Override
	public void clearAllTables() {
		// The base class throws here when called on the main thread unless the database was
		// configured to allow main-thread queries, because thirteen deletes plus a VACUUM can
		// block for a noticeable time.
		super.assertNotMainThread();
		// The writable handle is fetched before the transaction starts so the same connection is
		// used for the deletes and for the checkpoint and VACUUM in the finally block.
		SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

		try {
			// Wrapping the deletes in one transaction means a failure part way, for example on the
			// Email table, rolls back the earlier deletes too, so the tables are never left half
			// cleared.
			super.beginTransaction();
			// A DELETE with no WHERE clause removes every row; the order of tables does not matter
			// because the schema declares no foreign keys between them.
			_db.execSQL("DELETE FROM `Title`");
			_db.execSQL("DELETE FROM `Kin`");
			_db.execSQL("DELETE FROM `Card`");
			_db.execSQL("DELETE FROM `Address`");
			_db.execSQL("DELETE FROM `Phone`");
			_db.execSQL("DELETE FROM `Email`");
			_db.execSQL("DELETE FROM `Website`");
			_db.execSQL("DELETE FROM `Organization`");
			_db.execSQL("DELETE FROM `EventEntryCard`");
			_db.execSQL("DELETE FROM `CardDetail`");
			_db.execSQL("DELETE FROM `Event`");
			_db.execSQL("DELETE FROM `Notification`");
			// IntentQueue is the last of the thirteen tables; this list must match the one in
			// dropAllTables and createInvalidationTracker.
			_db.execSQL("DELETE FROM `IntentQueue`");
			// Marks the transaction for commit; without this call endTransaction below would roll
			// every delete back.
			super.setTransactionSuccessful();
		} finally {
			// Ends the transaction in the finally block so an exception thrown by any DELETE still
			// releases it instead of leaving the connection inside an open transaction.
			super.endTransaction();
			// Checkpoint the WAL and reclaim space once the tables are emptied
			SupportSQLiteDatabase _frameworkDb = _db;
			_frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite refuses VACUUM inside a transaction, so it runs only when no transaction is
			// still active; if the caller had its own outer transaction open, endTransaction above
			// does not finish it and the VACUUM is skipped.
			if (!_frameworkDb.inTransaction()) {
				// VACUUM rebuilds the file to give back the pages freed by the deletes, shrinking
				// it on disk.
				_frameworkDb.execSQL("VACUUM");
			}

		}

	}

	/**
	 * Builds the SQLite open helper from the database configuration, attaching the schema delegate
	 * so that create, open and migration checks run when the connection is first opened.
	 */
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The 2 passed to the delegate is the schema version: a file at a lower version goes
		// through migrations and then validateMigration. The two hash strings after the delegate
		// are the identity hash written by createAllTables and a second accepted hash; when the
		// stored hash in room_master_table matches neither, opening fails with an integrity error,
		// so changing any table layout requires a new hash and version.
		RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				SupportSQLiteDatabase _frameworkDb = _db;
				// Title is keyed by an AUTOINCREMENT integer, so SQLite never reuses a deleted key
				// for a later row, unlike a plain INTEGER PRIMARY KEY.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Title` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `isEditable` TEXT)");
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Kin` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT, `photo` TEXT, `cardKinId` TEXT, `cardId` TEXT, `countryCode` TEXT, `phoneNumber` TEXT, `type` TEXT, `isInvited` TEXT, `isJoined` TEXT)");
				// Card is the widest table. Apart from the key, cardId, isEventEntryPass and the
				// six delete and remove columns are NOT NULL, so an insert leaving any of those
				// null fails with a constraint error.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `userId` TEXT, `categoryStatus` TEXT, `status` TEXT, `permissionStatus` TEXT, `creationType` TEXT, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, `companyName` TEXT, `jobTitle` TEXT, `photo` TEXT, `birthdate` TEXT, `organizationId` TEXT, `organizationDesignationId` TEXT, `organizationCode` TEXT, `hastag` TEXT, `cooeeStatus` TEXT, `cooeePhoneNumbers` TEXT, `whatsappStatus` TEXT, `whatsappPhoneNumbers` TEXT, `telegramStatus` TEXT, `telegramPhoneNumbers` TEXT, `viberStatus` TEXT, `viberPhoneNumbers` TEXT, `facebookMessengerStatus` TEXT, `facebookMessengerLinks` TEXT, `facebookMessengerName` TEXT, `lineStatus` TEXT, `linePhoneNumbers` TEXT, `wechatStatus` TEXT, `wechatPhoneNumber` TEXT, `skypeStatus` TEXT, `skypeTexts` TEXT, `facebookUrl` TEXT, `facebookName` TEXT, `facebookUrlFor` TEXT, `linkedinUrl` TEXT, `instagramUrl` TEXT, `twitterUrl` TEXT, `snapchatUrl` TEXT, `pinterestUrl` TEXT, `customLogo` TEXT, `download` TEXT, `date` TEXT, `qrcodePath` TEXT, `cardDesign` TEXT, `refCategoryStatus` TEXT, `refStatus` TEXT, `refPermissionStatus` TEXT, `customHoriPhoto` TEXT, `customVerPhoto` TEXT, `kin` TEXT, `nickName` TEXT, `note` TEXT, `senderUserId` TEXT, `receiverUserId` TEXT, `cardType` TEXT, `lastViewed` TEXT, `tempId` TEXT, `isEventEntryPass` INTEGER NOT NULL, `hasAnswered` TEXT, `organizationMembershipAnswerId` TEXT, `deletePhoneNumber` TEXT NOT NULL, `deleteEmail` TEXT NOT NULL, `deleteWebsite` TEXT NOT NULL, `deleteAddress` TEXT NOT NULL, `deleteKin` TEXT NOT NULL, `removePhoto` TEXT NOT NULL, `headerChar` TEXT, `cardKeyStatus` TEXT, `qrCodeStatus` TEXT, `companyPhoto` TEXT, `membershipId` TEXT)");
				// In Address the key column primaryKey is declared second, after cardType; column
				// order in the CREATE statement does not affect the validation below, which
				// matches columns by name.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`cardType` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `cardAddressId` TEXT NOT NULL, `organizationAddressId` TEXT, `streetOne` TEXT, `streetTwo` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `fullCountryName` TEXT, `type` TEXT, `countryCode` TEXT, `isEditable` TEXT, `categoryStatus` TEXT)");
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Phone` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `cardPhoneNumberId` TEXT NOT NULL, `countryCode` TEXT, `phoneNumber` TEXT, `type` TEXT, `organizationPhoneNumberId` TEXT, `isEditable` TEXT, `cardType` TEXT, `categoryStatus` TEXT)");
				// Email and Website make cardId NOT NULL, while Address and Phone let cardId be
				// null, so an email or website row must always name its card.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Email` (`cardId` TEXT NOT NULL, `cardEmailId` TEXT NOT NULL, `email` TEXT, `categoryStatus` TEXT, `cardType` TEXT, `organizationEmailId` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `isEditable` TEXT)");
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Website` (`cardType` TEXT, `cardWebsiteId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `website` TEXT, `organizationWebsiteId` TEXT, `categoryStatus` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `isEditable` TEXT)");
				// Organization has seven NOT NULL delete columns and two NOT NULL integer ids,
				// organizationId and parentOrganizationId, that callers must always supply.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Organization` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deletePhoneNumber` TEXT NOT NULL, `deleteEmail` TEXT NOT NULL, `deleteWebsite` TEXT NOT NULL, `deleteAddress` TEXT NOT NULL, `deleteOrganizationAssignedUserId` TEXT NOT NULL, `deleteSubOrganizationId` TEXT NOT NULL, `deleteDesignationId` TEXT NOT NULL, `organizationId` INTEGER NOT NULL, `organizationCode` TEXT, `organizationName` TEXT, `photo` TEXT, `orgLogo` TEXT, `organizationType` TEXT, `phoneNumber` TEXT, `email` TEXT, `website` TEXT, `address` TEXT, `designation` TEXT, `status` TEXT, `approvedStatus` TEXT, `type` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `membershipSettings` TEXT, `askQuestion` TEXT, `description` TEXT, `cardDesign` TEXT, `subOrganizationList` TEXT, `assignedAdminList` TEXT, `photoVideoList` TEXT, `documentPhotoList` TEXT, `membershipQuestion` TEXT, `tempId` TEXT, `documentPhotosCount` TEXT, `deleteDocumentPhotos` TEXT, `parentOrganizationId` INTEGER NOT NULL, `photoVideoCount` TEXT, `bannerPhoto` TEXT, `categoryStatus` TEXT, `isJoined` TEXT, `removePhoto` TEXT, `removeBannerPhoto` TEXT, `cUserId` TEXT)");
				// EventEntryCard has the same columns as Event plus a leading lastViewed column,
				// 33 against 32.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `EventEntryCard` (`lastViewed` TEXT, `primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `eventName` TEXT, `categoryId` TEXT, `streetOne` TEXT, `streetTwo` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `countryCode` TEXT, `fullCountryName` TEXT, `photo` TEXT, `startTime` TEXT, `endTime` TEXT, `eventStartDate` TEXT, `eventEndDate` TEXT, `eventCode` TEXT, `permissionStatus` TEXT, `canCoHostEditInfo` TEXT, `canCoHostInvitePeople` TEXT, `canOnlyInvitedJoin` TEXT, `sendInviteToAllEmp` TEXT, `userEventStatus` TEXT, `cardId` TEXT, `cardEventId` TEXT, `eventCreatedUser` TEXT, `eventShareUrl` TEXT, `isCreated` TEXT, `isInvited` TEXT, `isHosting` TEXT, `cardName` TEXT, `cardPhoto` TEXT)");
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `CardDetail` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `fullName` TEXT, `photo` TEXT)");
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `eventName` TEXT, `categoryId` TEXT, `streetOne` TEXT, `streetTwo` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `countryCode` TEXT, `fullCountryName` TEXT, `photo` TEXT, `startTime` TEXT, `endTime` TEXT, `eventStartDate` TEXT, `eventEndDate` TEXT, `eventCode` TEXT, `permissionStatus` TEXT, `canCoHostEditInfo` TEXT, `canCoHostInvitePeople` TEXT, `canOnlyInvitedJoin` TEXT, `sendInviteToAllEmp` TEXT, `userEventStatus` TEXT, `cardId` TEXT, `cardEventId` TEXT, `eventCreatedUser` TEXT, `eventShareUrl` TEXT, `isCreated` TEXT, `isInvited` TEXT, `isHosting` TEXT, `cardName` TEXT, `cardPhoto` TEXT)");
				// Notification is the only table keyed by a text value, nid, with no
				// AUTOINCREMENT, so two rows with the same nid can never both be stored.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`nid` TEXT NOT NULL, `type` TEXT, `photo` TEXT, `des` TEXT, `date` TEXT, `notificationRedirect` TEXT, PRIMARY KEY(`nid`))");
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `IntentQueue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photoVideoList` TEXT, `itemId` TEXT, `type` TEXT)");
				// The master table holds a single row that records the schema identity hash
				// checked on later opens.
				_frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE on fixed id 42 keeps exactly one row, overwriting any earlier
				// hash; the value written must equal the first hash passed to RoomOpenHelper or
				// the next open will be rejected.
				_frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05ef0d5c63c2fb4e5c6393ec9dd5bb98')");
			}

			// Drops all thirteen tables; the library calls this before createAllTables when a
			// destructive migration is chosen, which loses every stored row. IF EXISTS keeps it
			// from failing when a table is already missing.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Backticks quote each name so table names that clash with SQL keywords, such as
				// Event, are still parsed as identifiers.
				for (String table : new String[]{"Title", "Kin", "Card", "Address", "Phone", "Email", "Website", "Organization", "EventEntryCard", "CardDetail", "Event", "Notification", "IntentQueue"}) {
					_db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
				}
			}

			// Called once after createAllTables on a fresh file; it forwards the new connection to
			// any callbacks registered on the database builder. mCallbacks is null when none were
			// added, hence the check.
			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (mCallbacks != null) {
					for (Callback callback : mCallbacks) {
						callback.onCreate(_db);
					}
				}
			}

			// Called on every open, after creation or migration. Order matters: the connection is
			// stored first so the base class can run queries, then the tracker is set up, and only
			// then do user callbacks see the database.
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// Stores the live connection in the base class, which its query and transaction
				// helpers use from now on.
				mDatabase = _db;
				// Prepares change tracking on this connection so observers of the thirteen listed
				// tables are notified after writes; it must run before any callback writes data or
				// those writes go unseen.
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (Callback callback : mCallbacks) {
						callback.onOpen(_db);
					}
				}
			}

			// Checks each table against its expected schema
			@Override
			public void validateMigration(SupportSQLiteDatabase _db) {
				// The initial capacity of each map matches that table's column count, here three,
				// so the map need not grow while being filled.
				HashMap<String, TableInfo.Column> _columnsTitle = new HashMap<>(3);
				// The Column arguments are name, SQLite type, not-null flag and primary key
				// position. Here true and 1 mean primaryKey is NOT NULL and the first (only) key
				// column; every other column gets position 0, meaning it is not part of the key.
				_columnsTitle.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
				_columnsTitle.put("type", new TableInfo.Column("type", "TEXT", false, 0));
				_columnsTitle.put("isEditable", new TableInfo.Column("isEditable", "TEXT", false, 0));
				// No foreign keys or indices are expected on Title, matching its CREATE statement;
				// every table below likewise expects none.
				HashSet<TableInfo.ForeignKey> _foreignKeysTitle = new HashSet<>(0);
				HashSet<TableInfo.Index> _indicesTitle = new HashSet<>(0);
				TableInfo _infoTitle = new TableInfo("Title", _columnsTitle, _foreignKeysTitle, _indicesTitle);
				// TableInfo.read asks SQLite for the live table's columns, keys and indices so
				// they can be compared with the expected description.
				TableInfo _existingTitle = TableInfo.read(_db, "Title");
				// A mismatch in any column's type, nullability or key position fails the open with
				// an IllegalStateException that prints both descriptions. The checks are nested,
				// so the first failing table stops the rest from being checked.
				if (!_infoTitle.equals(_existingTitle)) {
					throw new IllegalStateException("Migration didn't properly handle Title(com.belrovio.models.Title).\n Expected:\n" + _infoTitle + "\n Found:\n" + _existingTitle);
				} else {
					// Kin expects eleven columns, all TEXT except the integer key primaryId, and
					// none of the text columns may be required.
					HashMap<String, TableInfo.Column> _columnsKin = new HashMap<>(11);
					_columnsKin.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
					_columnsKin.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
					_columnsKin.put("name", new TableInfo.Column("name", "TEXT", false, 0));
					_columnsKin.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
					_columnsKin.put("cardKinId", new TableInfo.Column("cardKinId", "TEXT", false, 0));
					_columnsKin.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
					_columnsKin.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
					_columnsKin.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
					_columnsKin.put("type", new TableInfo.Column("type", "TEXT", false, 0));
					_columnsKin.put("isInvited", new TableInfo.Column("isInvited", "TEXT", false, 0));
					_columnsKin.put("isJoined", new TableInfo.Column("isJoined", "TEXT", false, 0));
					HashSet<TableInfo.ForeignKey> _foreignKeysKin = new HashSet<>(0);
					HashSet<TableInfo.Index> _indicesKin = new HashSet<>(0);
					TableInfo _infoKin = new TableInfo("Kin", _columnsKin, _foreignKeysKin, _indicesKin);
					TableInfo _existingKin = TableInfo.read(_db, "Kin");
					if (!_infoKin.equals(_existingKin)) {
						throw new IllegalStateException("Migration didn't properly handle Kin(com.QUASATEC.WeCards.pojos.Kin).\n Expected:\n" + _infoKin + "\n Found:\n" + _existingKin);
					} else {
						// Card's expected layout must list exactly the columns of its CREATE
						// statement; one missing or extra entry here makes every upgraded database
						// fail validation.
						HashMap<String, TableInfo.Column> _columnsCard = new HashMap<>(75);
						_columnsCard.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
						// cardId is a required INTEGER but not part of the key, shown by true with
						// position 0; only primaryId has position 1.
						_columnsCard.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0));
						_columnsCard.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
						_columnsCard.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", false, 0));
						_columnsCard.put("status", new TableInfo.Column("status", "TEXT", false, 0));
						_columnsCard.put("permissionStatus", new TableInfo.Column("permissionStatus", "TEXT", false, 0));
						_columnsCard.put("creationType", new TableInfo.Column("creationType", "TEXT", false, 0));
						_columnsCard.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
						_columnsCard.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
						_columnsCard.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
						_columnsCard.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
						_columnsCard.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
						_columnsCard.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
						_columnsCard.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
						_columnsCard.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0));
						_columnsCard.put("organizationDesignationId", new TableInfo.Column("organizationDesignationId", "TEXT", false, 0));
						_columnsCard.put("organizationCode", new TableInfo.Column("organizationCode", "TEXT", false, 0));
						_columnsCard.put("hastag", new TableInfo.Column("hastag", "TEXT", false, 0));
						_columnsCard.put("cooeeStatus", new TableInfo.Column("cooeeStatus", "TEXT", false, 0));
						_columnsCard.put("cooeePhoneNumbers", new TableInfo.Column("cooeePhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("whatsappStatus", new TableInfo.Column("whatsappStatus", "TEXT", false, 0));
						_columnsCard.put("whatsappPhoneNumbers", new TableInfo.Column("whatsappPhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("telegramStatus", new TableInfo.Column("telegramStatus", "TEXT", false, 0));
						_columnsCard.put("telegramPhoneNumbers", new TableInfo.Column("telegramPhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("viberStatus", new TableInfo.Column("viberStatus", "TEXT", false, 0));
						_columnsCard.put("viberPhoneNumbers", new TableInfo.Column("viberPhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("facebookMessengerStatus", new TableInfo.Column("facebookMessengerStatus", "TEXT", false, 0));
						_columnsCard.put("facebookMessengerLinks", new TableInfo.Column("facebookMessengerLinks", "TEXT", false, 0));
						_columnsCard.put("facebookMessengerName", new TableInfo.Column("facebookMessengerName", "TEXT", false, 0));
						_columnsCard.put("lineStatus", new TableInfo.Column("lineStatus", "TEXT", false, 0));
						_columnsCard.put("linePhoneNumbers", new TableInfo.Column("linePhoneNumbers", "TEXT", false, 0));
						_columnsCard.put("wechatStatus", new TableInfo.Column("wechatStatus", "TEXT", false, 0));
						_columnsCard.put("wechatPhoneNumber", new TableInfo.Column("wechatPhoneNumber", "TEXT", false, 0));
						_columnsCard.put("skypeStatus", new TableInfo.Column("skypeStatus", "TEXT", false, 0));
						_columnsCard.put("skypeTexts", new TableInfo.Column("skypeTexts", "TEXT", false, 0));
						_columnsCard.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0));
						_columnsCard.put("facebookName", new TableInfo.Column("facebookName", "TEXT", false, 0));
						_columnsCard.put("facebookUrlFor", new TableInfo.Column("facebookUrlFor", "TEXT", false, 0));
						_columnsCard.put("linkedinUrl", new TableInfo.Column("linkedinUrl", "TEXT", false, 0));
						_columnsCard.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0));
						_columnsCard.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0));
						_columnsCard.put("snapchatUrl", new TableInfo.Column("snapchatUrl", "TEXT", false, 0));
						_columnsCard.put("pinterestUrl", new TableInfo.Column("pinterestUrl", "TEXT", false, 0));
						_columnsCard.put("customLogo", new TableInfo.Column("customLogo", "TEXT", false, 0));
						_columnsCard.put("download", new TableInfo.Column("download", "TEXT", false, 0));
						_columnsCard.put("date", new TableInfo.Column("date", "TEXT", false, 0));
						_columnsCard.put("qrcodePath", new TableInfo.Column("qrcodePath", "TEXT", false, 0));
						_columnsCard.put("cardDesign", new TableInfo.Column("cardDesign", "TEXT", false, 0));
						_columnsCard.put("refCategoryStatus", new TableInfo.Column("refCategoryStatus", "TEXT", false, 0));
						_columnsCard.put("refStatus", new TableInfo.Column("refStatus", "TEXT", false, 0));
						_columnsCard.put("refPermissionStatus", new TableInfo.Column("refPermissionStatus", "TEXT", false, 0));
						_columnsCard.put("customHoriPhoto", new TableInfo.Column("customHoriPhoto", "TEXT", false, 0));
						_columnsCard.put("customVerPhoto", new TableInfo.Column("customVerPhoto", "TEXT", false, 0));
						_columnsCard.put("kin", new TableInfo.Column("kin", "TEXT", false, 0));
						_columnsCard.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
						_columnsCard.put("note", new TableInfo.Column("note", "TEXT", false, 0));
						_columnsCard.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", false, 0));
						_columnsCard.put("receiverUserId", new TableInfo.Column("receiverUserId", "TEXT", false, 0));
						_columnsCard.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0));
						_columnsCard.put("lastViewed", new TableInfo.Column("lastViewed", "TEXT", false, 0));
						_columnsCard.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0));
						// isEventEntryPass is the only other required INTEGER column in Card
						// besides cardId and the key.
						_columnsCard.put("isEventEntryPass", new TableInfo.Column("isEventEntryPass", "INTEGER", true, 0));
						_columnsCard.put("hasAnswered", new TableInfo.Column("hasAnswered", "TEXT", false, 0));
						_columnsCard.put("organizationMembershipAnswerId", new TableInfo.Column("organizationMembershipAnswerId", "TEXT", false, 0));
						// These six delete and remove columns are expected NOT NULL, mirroring the
						// CREATE statement; if a migration created them as nullable, this check
						// would throw.
						_columnsCard.put("deletePhoneNumber", new TableInfo.Column("deletePhoneNumber", "TEXT", true, 0));
						_columnsCard.put("deleteEmail", new TableInfo.Column("deleteEmail", "TEXT", true, 0));
						_columnsCard.put("deleteWebsite", new TableInfo.Column("deleteWebsite", "TEXT", true, 0));
						_columnsCard.put("deleteAddress", new TableInfo.Column("deleteAddress", "TEXT", true, 0));
						_columnsCard.put("deleteKin", new TableInfo.Column("deleteKin", "TEXT", true, 0));
						_columnsCard.put("removePhoto", new TableInfo.Column("removePhoto", "TEXT", true, 0));
						_columnsCard.put("headerChar", new TableInfo.Column("headerChar", "TEXT", false, 0));
						_columnsCard.put("cardKeyStatus", new TableInfo.Column("cardKeyStatus", "TEXT", false, 0));
						_columnsCard.put("qrCodeStatus", new TableInfo.Column("qrCodeStatus", "TEXT", false, 0));
						_columnsCard.put("companyPhoto", new TableInfo.Column("companyPhoto", "TEXT", false, 0));
						_columnsCard.put("membershipId", new TableInfo.Column("membershipId", "TEXT", false, 0));
						HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<>(0);
						HashSet<TableInfo.Index> _indicesCard = new HashSet<>(0);
						TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
						TableInfo _existingCard = TableInfo.read(_db, "Card");
						if (!_infoCard.equals(_existingCard)) {
							throw new IllegalStateException("Migration didn't properly handle Card(com.QUASATEC.WeCards.pojos.Card).\n Expected:\n" + _infoCard + "\n Found:\n" + _existingCard);
						} else {
							// Address expects fifteen columns; matching is by name, so listing
							// primaryKey second here, as in its CREATE statement, does not matter.
							HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<>(15);
							_columnsAddress.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0));
							_columnsAddress.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
							_columnsAddress.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
							// cardAddressId is the only required text column in Address.
							_columnsAddress.put("cardAddressId", new TableInfo.Column("cardAddressId", "TEXT", true, 0));
							_columnsAddress.put("organizationAddressId", new TableInfo.Column("organizationAddressId", "TEXT", false, 0));
							_columnsAddress.put("streetOne", new TableInfo.Column("streetOne", "TEXT", false, 0));
							_columnsAddress.put("streetTwo", new TableInfo.Column("streetTwo", "TEXT", false, 0));
							_columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0));
							_columnsAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
							_columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0));
							_columnsAddress.put("fullCountryName", new TableInfo.Column("fullCountryName", "TEXT", false, 0));
							_columnsAddress.put("type", new TableInfo.Column("type", "TEXT", false, 0));
							_columnsAddress.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
							_columnsAddress.put("isEditable", new TableInfo.Column("isEditable", "TEXT", false, 0));
							_columnsAddress.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", false, 0));
							HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<>(0);
							HashSet<TableInfo.Index> _indicesAddress = new HashSet<>(0);
							TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
							TableInfo _existingAddress = TableInfo.read(_db, "Address");
							if (!_infoAddress.equals(_existingAddress)) {
								throw new IllegalStateException("Migration didn't properly handle Address(com.QUASATEC.WeCards.pojos.Address).\n Expected:\n" + _infoAddress + "\n Found:\n" + _existingAddress);
							} else {
								// Phone expects ten columns with primaryId as key and
								// cardPhoneNumberId as its one required text column.
								HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<>(10);
								_columnsPhone.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
								_columnsPhone.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
								_columnsPhone.put("cardPhoneNumberId", new TableInfo.Column("cardPhoneNumberId", "TEXT", true, 0));
								_columnsPhone.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
								_columnsPhone.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
								_columnsPhone.put("type", new TableInfo.Column("type", "TEXT", false, 0));
								_columnsPhone.put("organizationPhoneNumberId", new TableInfo.Column("organizationPhoneNumberId", "TEXT", false, 0));
								_columnsPhone.put("isEditable", new TableInfo.Column("isEditable", "TEXT", false, 0));
								_columnsPhone.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0));
								_columnsPhone.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", false, 0));
								HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<>(0);
								HashSet<TableInfo.Index> _indicesPhone = new HashSet<>(0);
								TableInfo _infoPhone = new TableInfo("Phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
								TableInfo _existingPhone = TableInfo.read(_db, "Phone");
								if (!_infoPhone.equals(_existingPhone)) {
									throw new IllegalStateException("Migration didn't properly handle Phone(com.QUASATEC.WeCards.pojos.Phone).\n Expected:\n" + _infoPhone + "\n Found:\n" + _existingPhone);
								} else {
									HashMap<String, TableInfo.Column> _columnsEmail = new HashMap<>(9);
									// Unlike Address and Phone, Email expects cardId to be NOT
									// NULL, as well as cardEmailId.
									_columnsEmail.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0));
									_columnsEmail.put("cardEmailId", new TableInfo.Column("cardEmailId", "TEXT", true, 0));
									_columnsEmail.put("email", new TableInfo.Column("email", "TEXT", false, 0));
									_columnsEmail.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", false, 0));
									_columnsEmail.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0));
									_columnsEmail.put("organizationEmailId", new TableInfo.Column("organizationEmailId", "TEXT", false, 0));
									// The key column may appear anywhere in the map; position 1
									// alone marks it as the key.
									_columnsEmail.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
									_columnsEmail.put("type", new TableInfo.Column("type", "TEXT", false, 0));
									_columnsEmail.put("isEditable", new TableInfo.Column("isEditable", "TEXT", false, 0));
									HashSet<TableInfo.ForeignKey> _foreignKeysEmail = new HashSet<>(0);
									HashSet<TableInfo.Index> _indicesEmail = new HashSet<>(0);
									TableInfo _infoEmail = new TableInfo("Email", _columnsEmail, _foreignKeysEmail, _indicesEmail);
									TableInfo _existingEmail = TableInfo.read(_db, "Email");
									if (!_infoEmail.equals(_existingEmail)) {
										throw new IllegalStateException("Migration didn't properly handle Email(com.QUASATEC.WeCards.pojos.Email).\n Expected:\n" + _infoEmail + "\n Found:\n" + _existingEmail);
									} else {
										HashMap<String, TableInfo.Column> _columnsWebsite = new HashMap<>(9);
										_columnsWebsite.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0));
										_columnsWebsite.put("cardWebsiteId", new TableInfo.Column("cardWebsiteId", "TEXT", true, 0));
										// Website also expects both cardWebsiteId and cardId to be
										// required.
										_columnsWebsite.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0));
										_columnsWebsite.put("website", new TableInfo.Column("website", "TEXT", false, 0));
										_columnsWebsite.put("organizationWebsiteId", new TableInfo.Column("organizationWebsiteId", "TEXT", false, 0));
										_columnsWebsite.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", false, 0));
										_columnsWebsite.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
										_columnsWebsite.put("type", new TableInfo.Column("type", "TEXT", false, 0));
										_columnsWebsite.put("isEditable", new TableInfo.Column("isEditable", "TEXT", false, 0));
										HashSet<TableInfo.ForeignKey> _foreignKeysWebsite = new HashSet<>(0);
										HashSet<TableInfo.Index> _indicesWebsite = new HashSet<>(0);
										TableInfo _infoWebsite = new TableInfo("Website", _columnsWebsite, _foreignKeysWebsite, _indicesWebsite);
										TableInfo _existingWebsite = TableInfo.read(_db, "Website");
										if (!_infoWebsite.equals(_existingWebsite)) {
											throw new IllegalStateException("Migration didn't properly handle Website(com.QUASATEC.WeCards.pojos.Website).\n Expected:\n" + _infoWebsite + "\n Found:\n" + _existingWebsite);
										} else {
											// Organization expects 44 columns: the key, seven
											// required delete columns, two required integer ids
											// and the remaining nullable text columns.
											HashMap<String, TableInfo.Column> _columnsOrganization = new HashMap<>(44);
											_columnsOrganization.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
											_columnsOrganization.put("deletePhoneNumber", new TableInfo.Column("deletePhoneNumber", "TEXT", true, 0));
											_columnsOrganization.put("deleteEmail", new TableInfo.Column("deleteEmail", "TEXT", true, 0));
											_columnsOrganization.put("deleteWebsite", new TableInfo.Column("deleteWebsite", "TEXT", true, 0));
											_columnsOrganization.put("deleteAddress", new TableInfo.Column("deleteAddress", "TEXT", true, 0));
											_columnsOrganization.put("deleteOrganizationAssignedUserId", new TableInfo.Column("deleteOrganizationAssignedUserId", "TEXT", true, 0));
											_columnsOrganization.put("deleteSubOrganizationId", new TableInfo.Column("deleteSubOrganizationId", "TEXT", true, 0));
											_columnsOrganization.put("deleteDesignationId", new TableInfo.Column("deleteDesignationId", "TEXT", true, 0));
											// organizationId is a required integer and not part of
											// the key, so a missing value on insert fails.
											_columnsOrganization.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0));
											_columnsOrganization.put("organizationCode", new TableInfo.Column("organizationCode", "TEXT", false, 0));
											_columnsOrganization.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0));
											_columnsOrganization.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
											_columnsOrganization.put("orgLogo", new TableInfo.Column("orgLogo", "TEXT", false, 0));
											_columnsOrganization.put("organizationType", new TableInfo.Column("organizationType", "TEXT", false, 0));
											_columnsOrganization.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
											_columnsOrganization.put("email", new TableInfo.Column("email", "TEXT", false, 0));
											_columnsOrganization.put("website", new TableInfo.Column("website", "TEXT", false, 0));
											_columnsOrganization.put("address", new TableInfo.Column("address", "TEXT", false, 0));
											_columnsOrganization.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
											_columnsOrganization.put("status", new TableInfo.Column("status", "TEXT", false, 0));
											_columnsOrganization.put("approvedStatus", new TableInfo.Column("approvedStatus", "TEXT", false, 0));
											_columnsOrganization.put("type", new TableInfo.Column("type", "TEXT", false, 0));
											_columnsOrganization.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
											_columnsOrganization.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0));
											_columnsOrganization.put("membershipSettings", new TableInfo.Column("membershipSettings", "TEXT", false, 0));
											_columnsOrganization.put("askQuestion", new TableInfo.Column("askQuestion", "TEXT", false, 0));
											_columnsOrganization.put("description", new TableInfo.Column("description", "TEXT", false, 0));
											_columnsOrganization.put("cardDesign", new TableInfo.Column("cardDesign", "TEXT", false, 0));
											_columnsOrganization.put("subOrganizationList", new TableInfo.Column("subOrganizationList", "TEXT", false, 0));
											_columnsOrganization.put("assignedAdminList", new TableInfo.Column("assignedAdminList", "TEXT", false, 0));
											_columnsOrganization.put("photoVideoList", new TableInfo.Column("photoVideoList", "TEXT", false, 0));
											_columnsOrganization.put("documentPhotoList", new TableInfo.Column("documentPhotoList", "TEXT", false, 0));
											_columnsOrganization.put("membershipQuestion", new TableInfo.Column("membershipQuestion", "TEXT", false, 0));
											_columnsOrganization.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0));
											_columnsOrganization.put("documentPhotosCount", new TableInfo.Column("documentPhotosCount", "TEXT", false, 0));
											// deleteDocumentPhotos is nullable, unlike the seven
											// delete columns listed at the top of this table.
											_columnsOrganization.put("deleteDocumentPhotos", new TableInfo.Column("deleteDocumentPhotos", "TEXT", false, 0));
											// parentOrganizationId is a required integer, so every
											// organization row must carry one.
											_columnsOrganization.put("parentOrganizationId", new TableInfo.Column("parentOrganizationId", "INTEGER", true, 0));
											_columnsOrganization.put("photoVideoCount", new TableInfo.Column("photoVideoCount", "TEXT", false, 0));
											_columnsOrganization.put("bannerPhoto", new TableInfo.Column("bannerPhoto", "TEXT", false, 0));
											_columnsOrganization.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", false, 0));
											_columnsOrganization.put("isJoined", new TableInfo.Column("isJoined", "TEXT", false, 0));
											_columnsOrganization.put("removePhoto", new TableInfo.Column("removePhoto", "TEXT", false, 0));
											_columnsOrganization.put("removeBannerPhoto", new TableInfo.Column("removeBannerPhoto", "TEXT", false, 0));
											_columnsOrganization.put("cUserId", new TableInfo.Column("cUserId", "TEXT", false, 0));
											HashSet<TableInfo.ForeignKey> _foreignKeysOrganization = new HashSet<>(0);
											HashSet<TableInfo.Index> _indicesOrganization = new HashSet<>(0);
											TableInfo _infoOrganization = new TableInfo("Organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
											TableInfo _existingOrganization = TableInfo.read(_db, "Organization");
											if (!_infoOrganization.equals(_existingOrganization)) {
												throw new IllegalStateException("Migration didn't properly handle Organization(com.QUASATEC.WeCards.pojos.Organization).\n Expected:\n" + _infoOrganization + "\n Found:\n" + _existingOrganization);
											} else {
												// EventEntryCard expects 33 columns; lastViewed is
												// the one column the Event table checked below
												// lacks.
												HashMap<String, TableInfo.Column> _columnsEventEntryCard = new HashMap<>(33);
												_columnsEventEntryCard.put("lastViewed", new TableInfo.Column("lastViewed", "TEXT", false, 0));
												_columnsEventEntryCard.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
												_columnsEventEntryCard.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0));
												_columnsEventEntryCard.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
												_columnsEventEntryCard.put("streetOne", new TableInfo.Column("streetOne", "TEXT", false, 0));
												_columnsEventEntryCard.put("streetTwo", new TableInfo.Column("streetTwo", "TEXT", false, 0));
												_columnsEventEntryCard.put("city", new TableInfo.Column("city", "TEXT", false, 0));
												_columnsEventEntryCard.put("state", new TableInfo.Column("state", "TEXT", false, 0));
												_columnsEventEntryCard.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
												_columnsEventEntryCard.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
												_columnsEventEntryCard.put("fullCountryName", new TableInfo.Column("fullCountryName", "TEXT", false, 0));
												_columnsEventEntryCard.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
												_columnsEventEntryCard.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
												_columnsEventEntryCard.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventStartDate", new TableInfo.Column("eventStartDate", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventEndDate", new TableInfo.Column("eventEndDate", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventCode", new TableInfo.Column("eventCode", "TEXT", false, 0));
												_columnsEventEntryCard.put("permissionStatus", new TableInfo.Column("permissionStatus", "TEXT", false, 0));
												_columnsEventEntryCard.put("canCoHostEditInfo", new TableInfo.Column("canCoHostEditInfo", "TEXT", false, 0));
												_columnsEventEntryCard.put("canCoHostInvitePeople", new TableInfo.Column("canCoHostInvitePeople", "TEXT", false, 0));
												_columnsEventEntryCard.put("canOnlyInvitedJoin", new TableInfo.Column("canOnlyInvitedJoin", "TEXT", false, 0));
												_columnsEventEntryCard.put("sendInviteToAllEmp", new TableInfo.Column("sendInviteToAllEmp", "TEXT", false, 0));
												_columnsEventEntryCard.put("userEventStatus", new TableInfo.Column("userEventStatus", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardEventId", new TableInfo.Column("cardEventId", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventCreatedUser", new TableInfo.Column("eventCreatedUser", "TEXT", false, 0));
												_columnsEventEntryCard.put("eventShareUrl", new TableInfo.Column("eventShareUrl", "TEXT", false, 0));
												_columnsEventEntryCard.put("isCreated", new TableInfo.Column("isCreated", "TEXT", false, 0));
												_columnsEventEntryCard.put("isInvited", new TableInfo.Column("isInvited", "TEXT", false, 0));
												_columnsEventEntryCard.put("isHosting", new TableInfo.Column("isHosting", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0));
												_columnsEventEntryCard.put("cardPhoto", new TableInfo.Column("cardPhoto", "TEXT", false, 0));
												HashSet<TableInfo.ForeignKey> _foreignKeysEventEntryCard = new HashSet<>(0);
												HashSet<TableInfo.Index> _indicesEventEntryCard = new HashSet<>(0);
												TableInfo _infoEventEntryCard = new TableInfo("EventEntryCard", _columnsEventEntryCard, _foreignKeysEventEntryCard, _indicesEventEntryCard);
												TableInfo _existingEventEntryCard = TableInfo.read(_db, "EventEntryCard");
												if (!_infoEventEntryCard.equals(_existingEventEntryCard)) {
													throw new IllegalStateException("Migration didn't properly handle EventEntryCard(com.QUASATEC.WeCards.pojos.EventEntryCard).\n Expected:\n" + _infoEventEntryCard + "\n Found:\n" + _existingEventEntryCard);
												} else {
													// CardDetail expects four columns, with only its
													// integer key required.
													HashMap<String, TableInfo.Column> _columnsCardDetail = new HashMap<>(4);
													_columnsCardDetail.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
													_columnsCardDetail.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
													_columnsCardDetail.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
													_columnsCardDetail.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
													HashSet<TableInfo.ForeignKey> _foreignKeysCardDetail = new HashSet<>(0);
													HashSet<TableInfo.Index> _indicesCardDetail = new HashSet<>(0);
													TableInfo _infoCardDetail = new TableInfo("CardDetail", _columnsCardDetail, _foreignKeysCardDetail, _indicesCardDetail);
													TableInfo _existingCardDetail = TableInfo.read(_db, "CardDetail");
													if (!_infoCardDetail.equals(_existingCardDetail)) {
														throw new IllegalStateException("Migration didn't properly handle CardDetail(com.QUASATEC.WeCards.pojos.CardDetail).\n Expected:\n" + _infoCardDetail + "\n Found:\n" + _existingCardDetail);
													} else {
														// Event expects the 32 event columns shared with
														// EventEntryCard, without lastViewed.
														HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<>(32);
														_columnsEvent.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
														_columnsEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
														_columnsEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0));
														_columnsEvent.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
														_columnsEvent.put("streetOne", new TableInfo.Column("streetOne", "TEXT", false, 0));
														_columnsEvent.put("streetTwo", new TableInfo.Column("streetTwo", "TEXT", false, 0));
														_columnsEvent.put("city", new TableInfo.Column("city", "TEXT", false, 0));
														_columnsEvent.put("state", new TableInfo.Column("state", "TEXT", false, 0));
														_columnsEvent.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
														_columnsEvent.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
														_columnsEvent.put("fullCountryName", new TableInfo.Column("fullCountryName", "TEXT", false, 0));
														_columnsEvent.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
														_columnsEvent.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
														_columnsEvent.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
														_columnsEvent.put("eventStartDate", new TableInfo.Column("eventStartDate", "TEXT", false, 0));
														_columnsEvent.put("eventEndDate", new TableInfo.Column("eventEndDate", "TEXT", false, 0));
														_columnsEvent.put("eventCode", new TableInfo.Column("eventCode", "TEXT", false, 0));
														_columnsEvent.put("permissionStatus", new TableInfo.Column("permissionStatus", "TEXT", false, 0));
														_columnsEvent.put("canCoHostEditInfo", new TableInfo.Column("canCoHostEditInfo", "TEXT", false, 0));
														_columnsEvent.put("canCoHostInvitePeople", new TableInfo.Column("canCoHostInvitePeople", "TEXT", false, 0));
														_columnsEvent.put("canOnlyInvitedJoin", new TableInfo.Column("canOnlyInvitedJoin", "TEXT", false, 0));
														_columnsEvent.put("sendInviteToAllEmp", new TableInfo.Column("sendInviteToAllEmp", "TEXT", false, 0));
														_columnsEvent.put("userEventStatus", new TableInfo.Column("userEventStatus", "TEXT", false, 0));
														_columnsEvent.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
														_columnsEvent.put("cardEventId", new TableInfo.Column("cardEventId", "TEXT", false, 0));
														_columnsEvent.put("eventCreatedUser", new TableInfo.Column("eventCreatedUser", "TEXT", false, 0));
														_columnsEvent.put("eventShareUrl", new TableInfo.Column("eventShareUrl", "TEXT", false, 0));
														_columnsEvent.put("isCreated", new TableInfo.Column("isCreated", "TEXT", false, 0));
														_columnsEvent.put("isInvited", new TableInfo.Column("isInvited", "TEXT", false, 0));
														_columnsEvent.put("isHosting", new TableInfo.Column("isHosting", "TEXT", false, 0));
														_columnsEvent.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0));
														_columnsEvent.put("cardPhoto", new TableInfo.Column("cardPhoto", "TEXT", false, 0));
														HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<>(0);
														HashSet<TableInfo.Index> _indicesEvent = new HashSet<>(0);
														TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
														TableInfo _existingEvent = TableInfo.read(_db, "Event");
														if (!_infoEvent.equals(_existingEvent)) {
															throw new IllegalStateException("Migration didn't properly handle Event(com.QUASATEC.WeCards.pojos.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
														} else {
															HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<>(6);
															// nid is a required TEXT key at position 1; a table
															// created with an integer key here would fail the
															// check even though the name matches.
															_columnsNotification.put("nid", new TableInfo.Column("nid", "TEXT", true, 1));
															_columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0));
															_columnsNotification.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
															_columnsNotification.put("des", new TableInfo.Column("des", "TEXT", false, 0));
															_columnsNotification.put("date", new TableInfo.Column("date", "TEXT", false, 0));
															_columnsNotification.put("notificationRedirect", new TableInfo.Column("notificationRedirect", "TEXT", false, 0));
															HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<>(0);
															HashSet<TableInfo.Index> _indicesNotification = new HashSet<>(0);
															TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
															TableInfo _existingNotification = TableInfo.read(_db, "Notification");
															if (!_infoNotification.equals(_existingNotification)) {
																throw new IllegalStateException("Migration didn't properly handle Notification(com.QUASATEC.WeCards.pojos.Notification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
															} else {
																// IntentQueue expects four columns keyed by the
																// integer id.
																HashMap<String, TableInfo.Column> _columnsIntentQueue = new HashMap<>(4);
																_columnsIntentQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
																_columnsIntentQueue.put("photoVideoList", new TableInfo.Column("photoVideoList", "TEXT", false, 0));
																_columnsIntentQueue.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
																_columnsIntentQueue.put("type", new TableInfo.Column("type", "TEXT", false, 0));
																HashSet<TableInfo.ForeignKey> _foreignKeysIntentQueue = new HashSet<>(0);
																HashSet<TableInfo.Index> _indicesIntentQueue = new HashSet<>(0);
																TableInfo _infoIntentQueue = new TableInfo("IntentQueue", _columnsIntentQueue, _foreignKeysIntentQueue, _indicesIntentQueue);
																TableInfo _existingIntentQueue = TableInfo.read(_db, "IntentQueue");
																// IntentQueue is the last check; when it passes the
																// method returns normally and the open carries on to
																// onOpen.
																if (!_infoIntentQueue.equals(_existingIntentQueue)) {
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
		// The context and file name come from the builder's configuration; a null name asks the
		// SQLite helper for an in-memory database instead of a file.
		Context _context = config.context;
		String _name = config.name;
		// A missing context is rejected before the helper is built, since the helper needs it to
		// locate the database file.
		if (_context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		} else {
			// Fails early with a NullPointerException when no open-helper factory was configured,
			// rather than later at the create call.
			Objects.requireNonNull(config.sqliteOpenHelperFactory);
			// Wraps the context, name and schema callback into a helper configuration and lets the
			// configured factory build the helper. Nothing is opened yet; the callback runs when a
			// readable or writable database is first requested.
			return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
		}
	}

	/**
	 * Builds the tracker that watches the thirteen tables for changes. The empty maps mean no
	 * shadow tables and no views; a table left out of this array would never notify its observers
	 * after a write.
	 */
	@Override
	public InvalidationTracker createInvalidationTracker() {
		HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"Title", "Kin", "Card", "Address", "Phone", "Email", "Website", "Organization", "EventEntryCard", "CardDetail", "Event", "Notification", "IntentQueue"});
	}

	/**
	 * Returns the single DAO shared by all callers, creating it on first request with
	 * double-checked locking so concurrent first calls still build only one instance.
	 */
	@Override
	public CardDao getCardDao() {
		// Fast path with no lock: once the field is set, every later call returns it directly.
		if (this.appDao != null) {
			return this.appDao;
		} else {
			// Locks on the database instance so only one thread at a time can build the DAO.
			synchronized (this) {
				// Checked again inside the lock because another thread may have created the DAO
				// between the first check and acquiring the lock.
				if (this.appDao == null) {
					this.appDao = new CardDaoImpl(this);
				}
				// Returned inside the lock so the caller always gets the instance stored in the
				// field, whichever thread created it.
				return this.appDao;
			}
		}

	}
}
