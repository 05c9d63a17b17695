/*
 * The main window, where the user picks a source and a target directory and then opens the copy
 * dialog for them. Both rows share one chooser that accepts only directories. Each row's button
 * pre-selects the path already shown and opens the chooser in open or save mode. On approval it
 * shows the absolute path and stores the choice. Kopiuj is enabled only once both directories are
 * chosen, and each click opens a new modal copy dialog.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class Win extends JFrame {
	private File from;
	private File to;
	private JFileChooser fileChooser = new JFileChooser();
	private JButton actionButton;
	
	public Win() {
		setTitle("Skopiuj");
		setPreferredSize(new Dimension(500, 150));
		setResizable(false);
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		JPanel root = new JPanel();
		getContentPane().add(root);
		root.setLayout(new BorderLayout());
		
		
		JPanel menu = new JPanel();
		root.add(menu, BorderLayout.NORTH);
		menu.setLayout(new GridLayout(3, 1));
		
		addMenuRow(menu, "Kopiuj z:  ", file -> from = file, () -> fileChooser.showOpenDialog(this));
		addMenuRow(menu, "Kopiuj do: ", file -> to = file, () -> fileChooser.showSaveDialog(this));
		
		JPanel actionPanel = new JPanel(new FlowLayout());
		menu.add(actionPanel);
		
		actionButton = new JButton("Kopiuj");
		actionPanel.add(actionButton);
		actionButton.setEnabled(false);
		actionButton.addActionListener(e -> new CopyWin(this, from, to));
		
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pack();
		setVisible(true);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(Win::new);
	}

	/**
	 * label also becomes the chooser title. onSelect stores the chosen directory, and opener shows
	 * the chooser and returns its result code, which is compared with APPROVE_OPTION.
	 */
	private void addMenuRow(JPanel parent, String label, Consumer<File> onSelect, Callable<Integer> opener) {
		JPanel row = new JPanel();
		parent.add(row);
		row.setLayout(new BorderLayout());
		
		row.add(new JLabel(label), BorderLayout.WEST);
		
		JTextField field = new JTextField();
		field.setEditable(false);
		row.add(field, BorderLayout.CENTER);
		
		JButton button = new JButton("Wybierz");
		button.setPreferredSize(new Dimension(80, 20));
		
		button.addActionListener(e -> {
			fileChooser.setDialogTitle(label);
			File file = null;
			// An empty field means nothing has been chosen yet, so the selection is cleared to
			// null rather than built from blank text.
			if(!field.getText().isBlank()) {
				file = new File(field.getText());
			}
			
			fileChooser.setSelectedFile(file);	
			try {
				if(opener.call() == JFileChooser.APPROVE_OPTION) {
					field.setText(fileChooser.getSelectedFile().getAbsolutePath());
					onSelect.accept(fileChooser.getSelectedFile());
					actionButton.setEnabled(from != null && to!= null);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		});
		row.add(button, BorderLayout.EAST);
	}
	
}
