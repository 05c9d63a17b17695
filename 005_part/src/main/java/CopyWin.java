/*
 * A modal dialog that lists every regular file under a source directory and copies each one to the
 * same relative place under a target directory. Two pool jobs start at construction: scan walks
 * the tree and fills both the visible panel and the shared tasks list, and a loop recounts the
 * task states once a second into the labels and progress bar. Kopiuj submits every task to the
 * same pool. Once every task is OK or ERROR, the retry button keeps only the failed tasks, resets
 * them and enables Kopiuj again. Adding, counting and replacing tasks lock on a separate lock
 * object.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class CopyWin extends JDialog{
	private Path from;
	private Path to;
	private List<CopyTask> tasks = new LinkedList<>();
	private final Object tasksLock = new Object();
	private ExecutorService executor;
	private JLabel all = new JLabel("0");
	private JLabel done = new JLabel("0");
	private JLabel err = new JLabel("0");
	private final JPanel list = new JPanel();
	private JButton copyAction;
	private JButton retryAction;
	private JProgressBar progress;
	
	public CopyWin(Win win, File from, File to) {
		super(win);
		setTitle("Kopiowanie...");
		setModal(true);		
		setPreferredSize(new Dimension(500, 750));
		setResizable(false);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
		this.from = from.toPath();
		this.to = to.toPath();	
		
		executor = Executors.newFixedThreadPool(10);
		
		JPanel root = new JPanel();
		getContentPane().add(root);
		root.setLayout(new BorderLayout());
		
		JPanel info = new JPanel();
		root.add(info, BorderLayout.NORTH);
		info.setLayout(new GridLayout(3, 3));
		
		info.add(new JLabel("Plików znalezionych: "));
		info.add(all);
		copyAction = new JButton("Kopiuj");
		info.add(copyAction);
		copyAction.setEnabled(false);
		copyAction.addActionListener(e -> {
			copyAction.setEnabled(false);
			tasks.stream().forEach(executor::execute);
		});
		
		info.add(new JLabel("Plików skopiowanych: "));
		info.add(done);
		progress = (JProgressBar) info.add(new JProgressBar());
		info.add(new JLabel("Błędów: "));
		info.add(err);
		retryAction = new JButton("Wybierz tylko z błędem");
		info.add(retryAction);
		retryAction.setEnabled(false);
		retryAction.addActionListener(e -> {
			list.removeAll();
			synchronized(tasksLock) {
				// Failed tasks are reset to NEW, recoloured and re-added to the emptied panel. The
				// list is replaced, so later counts and Kopiuj see only those tasks.
				tasks = tasks.stream()
						.filter(t -> t.status == CopyTask.Status.ERROR)
						.peek(CopyTask::reset)
						.peek(CopyTask::update)
						.peek(list::add)
						.collect(Collectors.toList());
			}
			progress.setMaximum(tasks.size());
			list.revalidate();
			list.repaint();
			copyAction.setEnabled(true);
			retryAction.setEnabled(false);
		});
		
		list.setLayout(new GridLayout(0, 1));
		root.add(new JScrollPane(list), BorderLayout.CENTER);
		
		// Both jobs start once the labels, buttons and progress bar they set exist. The status loop
		// runs until the dialog is disposed and holds one of the ten threads for the dialog's life,
		// so at most nine copies run at once.
		executor.execute(() -> update());
		executor.execute(() -> scan());
		pack();
		setVisible(true);
	}
	
	
	private void update() {
		while (!executor.isShutdown()) {
			int size;
			int ok;
			int er;
			synchronized(tasksLock) {
				size = tasks.size();
				ok = (int) tasks.stream()
					.filter(task -> task.status == CopyTask.Status.OK)
					.count();
				er = (int) tasks.stream()
						.filter(task -> task.status == CopyTask.Status.ERROR)
						.count();
			}
			all.setText(size + "");
			done.setText(ok + "");
			err.setText(er + "");
			progress.setValue(ok + er);
			// size > 0 keeps retry disabled before the scan has found anything, when 0 == 0 + 0
			// would otherwise hold.
			if(size > 0 && size == ok + er) {
				retryAction.setEnabled(true);
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	private void scan() {
		try (Stream<Path> paths = Files.walk(from)) {
			paths
				.filter(p -> !Files.isDirectory(p))
				.map(p -> from.relativize(p))
				.map(p -> new CopyTask(from, to, p))
				.peek(t -> SwingUtilities.invokeLater(() -> list.add(t)))
				.peek(this::addTask)
				.forEach(x -> SwingUtilities.invokeLater(list::repaint));
			// The maximum is set only after the walk ends, so the bar measures finished tasks out
			// of all files found.
			progress.setMaximum(tasks.size());
			copyAction.setEnabled(true);
			SwingUtilities.invokeLater(this::revalidate);
			repaint();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), e.getClass().getName(), JOptionPane.ERROR_MESSAGE);
		}
	}


	@Override
	public void dispose() {
		super.dispose();
		setVisible(false);
		executor.shutdown();
	}


	private void addTask(CopyTask p) {
		synchronized(tasksLock) {
			tasks.add(p);
		}
	}
	
}
