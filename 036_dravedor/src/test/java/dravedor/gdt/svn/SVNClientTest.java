/*
 * Tests SVNClient's tagging workflow and the tag history dialog, each test against a fresh
 * repository made by SvnRepo. Setup commits an application layout and lists the six paths a tag of
 * application sol is built from. One test edits, adds and deletes files and expects
 * checkBeforeMark to commit them before markTagByWC copies the working copy to a tag. Another
 * commits a change from a second checkout and expects checkBeforeMark to refuse. The last lists
 * tags in the dialog and switches the working copy by double-click.
 */
package dravedor.gdt.svn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.erp.framework.exception.ERPException;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNURL;

class SVNClientTest {
	/**
	 * Per-test directory and repository, so each test starts with only trunk, tags and the setup
	 * commit.
	 */
	@TempDir
	Path tempDir;
	SvnRepo repo;
	File project;
	File[] markFiles;

	@BeforeEach
	void createRepository() throws Exception {
		repo = new SvnRepo(tempDir);
		project = new File(repo.workCopy, "Project");
		// the files the application pack action checks and tags, one already committed
		SvnRepo.write(project, "Server/DravedorERP/WEB-INF/layers/app/sol/Application.xml", "<application version=\"1.0.0\"/>");
		SvnRepo.write(project, "Server/DravedorERP/WEB-INF/layers/app/sol/model/m.xml", "<model/>");
		SvnRepo.write(project, "Server/DravedorERP/WEB-INF/layers/app/sol/binary/lib/a.txt", "a");
		SvnRepo.write(project, "Client/LayerProject/src/readme.txt", "src");
		repo.svn(repo.workCopy, "add", "Project");
		repo.svn(repo.workCopy, "commit", "-m", "sol");
		String layer = "Server/DravedorERP/WEB-INF/layers/app/sol/";
		// Setup does not create three of these paths: Server/LayerProject/app_sol,
		// Client/DravedorERP/layers/app/sol and Client/LayerProject/src/app_sol. The first test
		// creates the last one before marking.
		markFiles = new File[] { new File(project, layer + "binary/lib"), new File(project, layer + "model"),
				new File(project, layer + "Application.xml"), new File(project, "Server/LayerProject/app_sol"),
				new File(project, "Client/DravedorERP/layers/app/sol"), new File(project, "Client/LayerProject/src/app_sol") };
	}

	@Test
	void commitsLocalChangesThenTagsTheWorkingCopy() throws Exception {
		// Local changes of each kind: a modified file, two new unversioned files (one in a new
		// directory) and a deleted versioned file.
		SvnRepo.write(project, "Server/DravedorERP/WEB-INF/layers/app/sol/Application.xml", "<application version=\"1.0.1\"/>");
		SvnRepo.write(project, "Server/DravedorERP/WEB-INF/layers/app/sol/model/n.xml", "<model/>");
		SvnRepo.write(project, "Client/LayerProject/src/app_sol/Main.java", "class Main {}");
		new File(project, "Server/DravedorERP/WEB-INF/layers/app/sol/binary/lib/a.txt").delete();
		SVNClient client = SVNClient.get();

		client.checkBeforeMark(markFiles);
		// An empty status shows each change was added, deleted and committed, and the newest log
		// entry carries the automatic commit message.
		assertEquals("", repo.svn(repo.workCopy, "status").trim());
		assertTrue(repo.svn(null, "log", "-l", "1", repo.url).contains("标记版本 自动提交"));

		// The path /app/sol/1.0.1 is placed under tags and copied from the working copy after that
		// commit.
		client.markTagByWC(markFiles, "/app/sol/1.0.1", "第二版");
		SVNURL root = client.getRepositoryRootURL(markFiles[2]);
		assertEquals(repo.url, root.toString());
		String tag = repo.url + "/tags/app/sol/1.0.1";
		assertTrue(client.ifExitInSVN(tag + "/Server/DravedorERP/WEB-INF/layers/app/sol/model/n.xml"));
		assertTrue(client.ifExitInSVN(tag + "/Client/LayerProject/src/app_sol/Main.java"));
		// a.txt was deleted and committed before tagging, so the tag lacks it; no 1.0.0 tag exists
		// because only 1.0.1 was made.
		assertFalse(client.ifExitInSVN(tag + "/Server/DravedorERP/WEB-INF/layers/app/sol/binary/lib/a.txt"));
		assertFalse(client.ifExitInSVN(repo.url + "/tags/app/sol/1.0.0"));
		List<String> versions = client.getChildFile(SVNURL.parseURIEncoded(repo.url + "/tags/app/sol")).stream()
				.map(SVNDirEntry::getName).collect(Collectors.toList());
		assertEquals(List.of("1.0.1"), versions);
		// The tag's first log entry is the message given to markTagByWC.
		assertEquals("第二版", client.getFirstSubmitLog(SVNURL.parseURIEncoded(tag)).getMessage());

		// Marking to an existing tag throws ERPException mentioning 已存在 and leaves that tag in
		// place.
		ERPException again = assertThrows(ERPException.class, () -> client.markTagByWC(markFiles, "/app/sol/1.0.1", "再次"));
		assertTrue(again.getMessage().contains("已存在"), again.getMessage());
		assertTrue(client.ifExitInSVN(tag), "a refused tag leaves the existing one");
	}

	@Test
	void refusesToMarkFilesChangedInTheRepository() throws Exception {
		File other = tempDir.resolve("other").toFile();
		// A second checkout commits a change to m.xml, so the first working copy is behind the
		// repository at that file.
		repo.svn(null, "checkout", repo.url + "/trunk", other.getPath());
		SvnRepo.write(other, "Project/Server/DravedorERP/WEB-INF/layers/app/sol/model/m.xml", "<model changed=\"true\"/>");
		repo.svn(other, "commit", "-m", "elsewhere");

		ERPException e = assertThrows(ERPException.class, () -> SVNClient.get().checkBeforeMark(markFiles));
		assertTrue(e.getMessage().startsWith("存在未更新的文件"), e.getMessage());
	}

	@Test
	void tagHistoryListsNewestFirstAndSwitchesToTheChosenTag() throws Exception {
		// --parents creates tags/app/sol. The two server-side copies are made in order, so 1.0.1
		// is the newer.
		repo.svn(null, "copy", "--parents", "-m", "首版", repo.url + "/trunk", repo.url + "/tags/app/sol/1.0.0");
		repo.svn(null, "copy", "--parents", "-m", "修订版", repo.url + "/trunk", repo.url + "/tags/app/sol/1.0.1");
		SVNURL tags = SVNURL.parseURIEncoded(repo.url + "/tags/app/sol");
		Display display = Display.getDefault();
		List<String> rows = new ArrayList<>();
		// Queued before open, which blocks. It reads the rows, selects row 1 and double-clicks,
		// then closes the shell in finally so open returns even if reading throws.
		display.asyncExec(() -> {
			Shell shell = List.of(display.getShells()).stream().filter(s -> "版本列表".equals(s.getText())).findFirst().get();
			try {
				Table table = (Table) shell.getChildren()[0];
				for (TableItem item : table.getItems()) {
					// Columns 0, 1 and 3 hold name, author and message. Column 2 is a date,
					// checked only for being non-empty so the assertion does not depend on the
					// clock.
					rows.add(String.join("|", item.getText(0), item.getText(1), item.getText(3)) + (item.getText(2).isEmpty() ? "" : "|dated"));
				}
				table.setSelection(1);
				table.notifyListeners(SWT.MouseDoubleClick, new Event());
			} finally {
				if (!shell.isDisposed()) {
					shell.close();
				}
			}
		});

		new SVNTagHistoryDialog(tags, new SwitchSVNTagAction(repo.workCopy, tags)).open();

		// Newest first; tester is the username SvnRepo passes to every svn command. Row 1 is
		// 1.0.0, and the double-click switched the working copy's URL to that tag.
		assertEquals(List.of("1.0.1|tester|修订版|dated", "1.0.0|tester|首版|dated"), rows);
		assertEquals(repo.url + "/tags/app/sol/1.0.0", SVNClient.get().getSVNInfo(repo.workCopy).getURL().toString());
	}
}
