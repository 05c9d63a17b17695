/*
 * Lets the user find clothing pieces in the database, build a print list from them, and print one
 * label per listed row in the layout of the model chosen in comboModelo. A name search
 * (mostrarConsulta) or a chosen purchase fills table through mostrarDados. Enter, a double click
 * or the "all" label copy rows into table_1, and imprimir hands table_1 to one of five label
 * writers. Every writer reads the same table column layout: 0 modelo, 1 referencia, 2 grupo, 3
 * subgrupo, 4 marca, 5 tamanho, 6 cor, 7 identificacao, 8 last purchase date, 9 cost price, 10
 * cash sale price. The chosen model and the temporary folder live in modeloimpressora.properties,
 * and main must load the database settings before the window is built.
 */
package app.telas;

import app.uteis.ConfiguracaoInicializacao;
import app.uteis.DataBaseUteis;
import app.uteis.GerenciadorConfiguracoesInicializacao;
import app.uteis.SimpleDataSource;
import app.uteis.Uteis;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import galrenia.conversao.ConverteValores;
import galrenia.teclas.Enter;
import galrenia.uteis.Interface;
import galrenia.uteis.Saida;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableItem;

public class PrincipalAction extends Principal{	
	
	/**
	 * Used only for column 8, so the last purchase date is shown with a two-digit year, and a null
	 * date is shown as an empty cell.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
	/**
	 * Read from modeloimpressora.properties. It stays null when the key or the file is missing,
	 * and imprimirEtiquetasZan then refuses to run.
	 */
	private String pastaTemporaria = null;
	
	/**
	 * Listeners are wired before the saved printer is restored and before the shell opens, so the
	 * window is fully set up when it becomes visible.
	 */
	public PrincipalAction(){
		Interface.centralizarShell(sShell);
		adicionarEventos();
		restaurarArquivoConfiguracao();
		sShell.setText("Vers\u00e3o 862");
		sShell.open();
		Interface.manterJanelaModal(sShell);
	}	
	
	/**
	 * If the file is missing or unreadable, the stack trace is printed and the combo and
	 * pastaTemporaria keep their defaults. A missing "impressora" key likewise leaves the combo
	 * text as it was.
	 */
	private void restaurarArquivoConfiguracao() {
		try (FileInputStream fis = new FileInputStream("modeloimpressora.properties")){
			Properties p = new Properties();
			p.load(fis);
			pastaTemporaria = p.getProperty("pastaTemporaria");
			String impressora = p.getProperty("impressora");
			if(impressora != null) comboModelo.setText(impressora);
		} catch (Exception e){
			e.printStackTrace();
		}		
	}
	
	/**
	 * Rewrites the whole file each time. pastaTemporaria is written back only when known, so a
	 * folder set by hand in the file survives a change of printer model.
	 */
	private void salvarArquivoConfiguracao() {
		try (FileOutputStream fs = new FileOutputStream("modeloimpressora.properties")){
			Properties p = new Properties();
			p.setProperty("impressora", comboModelo.getText());
			if(pastaTemporaria != null) p.setProperty("pastaTemporaria", pastaTemporaria);
			p.store(fs, "");
		} catch (Exception e){
			e.printStackTrace();
		}		
	}

	/**
	 * Dispatch is by combo position: 0 ZebraEuEla, 1 ArgoxPetit, 2 ZebraBonita, 3 Zan. Any other
	 * index, including -1 when nothing is selected, goes to ViaBrasil.
	 */
	private void imprimir(){
		try{
			if (table_1.getItemCount()>0){
				if (comboModelo.getSelectionIndex()==0){
					imprimirEtiquetasZebraEuEla();
				}else if (comboModelo.getSelectionIndex()==1){
					imprimirEtiquetasArgoxPetit();
				}else if (comboModelo.getSelectionIndex()==2){
					imprimirEtiquetasZebraBonita();
				}else if (comboModelo.getSelectionIndex()==3){
					imprimirEtiquetasZan();
				}else{
					imprimirEtiquetasViaBrasil();
				}				
			}else{
				galrenia.uteis.Saida.exibirMensagem(sShell,"Por favor informe as pe\u00e7as!");
			}
		}catch(Exception exe){
			// Only ViaBrasil lets its exceptions escape, so in practice its errors end up here;
			// the other writers report their own errors.
			galrenia.uteis.Saida.exibirMensagem(table,exe.getMessage());
		}
	}
	
	/**
	 * Layout, printer port, speed and density come from parametrosbonita.properties. A missing key
	 * is concatenated as the text "null" into the command, and a missing Porta makes the
	 * PrintWriter constructor throw.
	 */
	private void imprimirEtiquetasZebraBonita(){
		
		try (FileInputStream fis = new FileInputStream("parametrosbonita.properties")){
			Properties p = new Properties();
			p.load(fis);
			int i = 0;
			PrintWriter writer = new PrintWriter(p.getProperty("Porta"));
			writer.println(p.getProperty("Velocidade"));
			writer.println(p.getProperty("Densidade"));
			// Each pass starts a page with "N", fills the left slot and, if an item remains, the
			// right slot, then ends with "P1". Example: 3 items give pass one with items 0 and 1,
			// and pass two with item 2 on the left only, so two pages.
			while (i < table_1.getItemCount()){
				writer.println("N");
				if (i < table_1.getItemCount()){
					writer.println("B"+p.getProperty("EsquerdaCodigoBarrasX")+","+p.getProperty("EsquerdaCodigoBarrasY")+",0,1,3,3,110,B,\""+table_1.getItem(i).getText(7)+"\"");
					writer.println("A"+p.getProperty("EsquerdaTexto1X")+","+p.getProperty("EsquerdaTexto1Y")+",0,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(1).toUpperCase())+" Tam "+Uteis.retirarAcentos(table_1.getItem(i).getText(5).toUpperCase())+"\"");
					writer.println("A"+p.getProperty("EsquerdaTexto2X")+","+p.getProperty("EsquerdaTexto2Y")+",0,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(0).toUpperCase())+"\"");
					writer.println("A"+p.getProperty("EsquerdaTroca1X")+","+p.getProperty("EsquerdaTroca1Y")+",0,3,1,1,N,\""+"***TROCA SOMENTE COM ESTA"+"\"");
					writer.println("A"+p.getProperty("EsquerdaTroca2X")+","+p.getProperty("EsquerdaTroca2Y")+",0,3,1,1,N,\""+"ETIQUETA***"+"\"");
					writer.println("A"+p.getProperty("EsquerdaPrecoX")+","+p.getProperty("EsquerdaPrecoY")+",0,3,2,3,N,\""+table_1.getItem(i).getText(10).toUpperCase()+"\"");
					i++;
				}
				// This check keeps an odd item count from reading past the last row; the right
				// slot is simply left empty.
				if (i < table_1.getItemCount()){
					writer.println("B"+p.getProperty("DireitaCodigoBarrasX")+","+p.getProperty("DireitaCodigoBarrasY")+",0,1,3,3,110,B,\""+table_1.getItem(i).getText(7)+"\"");
					writer.println("A"+p.getProperty("DireitaTexto1X")+","+p.getProperty("DireitaTexto1Y")+",0,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(1).toUpperCase())+" Tam "+Uteis.retirarAcentos(table_1.getItem(i).getText(5).toUpperCase())+"\"");
					writer.println("A"+p.getProperty("DireitaTexto2X")+","+p.getProperty("DireitaTexto2Y")+",0,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(0).toUpperCase())+"\"");
					writer.println("A"+p.getProperty("DireitaTroca1X")+","+p.getProperty("DireitaTroca1Y")+",0,3,1,1,N,\""+"***TROCA SOMENTE COM ESTA"+"\"");
					writer.println("A"+p.getProperty("DireitaTroca2X")+","+p.getProperty("DireitaTroca2Y")+",0,3,1,1,N,\""+"ETIQUETA***"+"\"");
					writer.println("A"+p.getProperty("DireitaPrecoX")+","+p.getProperty("DireitaPrecoY")+",0,3,2,3,N,\""+table_1.getItem(i).getText(10).toUpperCase()+"\"");
					i++;					
				}
				writer.println("P1");	
			}
			writer.flush();
			writer.close();
			
		}catch(Exception exe){
			exe.printStackTrace();
			Saida.exibirMensagem(sShell,exe.getMessage());
		}		
	}
	
	/**
	 * Copies all 11 columns of the row selected in table into a new row of table_1. Nothing stops
	 * the same piece from being added twice, and each copy prints its own label.
	 */
	private void adicionarItem(){
		try{
			// With no selection, getItem(-1) throws before the destination row is created, so
			// nothing is added and only the message is printed to the console.
			TableItem itemOrigem = table.getItem(table.getSelectionIndex());
			TableItem itemDestino = new TableItem(table_1,SWT.NULL);
			for (int i=0;i<=10;i++){
				itemDestino.setText(i,itemOrigem.getText(i));
			}
			contarItens();
		}catch(Exception exe){
			System.out.println(exe.getMessage());
		}		
	}
	
	/**
	 * Clears table and then lists pieces matching all four filters at once. Each filter is the
	 * trimmed field text wrapped in %, so an empty field becomes "%%" and matches any non-null
	 * value.
	 */
	private void mostrarConsulta() throws Exception {
			Connection cnn = null;
			table.removeAll();
			try{	
				// Only pieces whose product reaches a grupo through its subgrupo and has a marca
				// are listed. The identificacao column is compared without upper(), so only the
				// pattern is upper-cased.
				String query="select produto.cmodelo,produto.creferencia,grupo.cdescricao,subgrupo.cdescricao,marca.cnome,peca.ctamanho,peca.ccor,peca.cidentificacao, peca.ddata_ultima_compra,npreco_custo,npreco_venda_vista from grupo, subgrupo, marca, produto, peca where upper(produto.cmodelo) like upper(?) and upper(produto.creferencia) like upper(?) and upper(marca.cnome) like upper(?) and peca.cidentificacao like upper(?) and grupo.ncodigo = subgrupo.ngrupo and subgrupo.ncodigo = produto.nsubgrupo and produto.nmarca = marca.ncodigo and produto.ncodigo = peca.nproduto order by grupo.cdescricao,subgrupo.cdescricao,marca.cnome";
				cnn = new DataBaseUteis().getConnection();
				PreparedStatement ps = cnn.prepareStatement(query);
				ps.setString(1,"%"+text.getText().trim()+"%");
				ps.setString(2,"%"+text_2.getText().trim()+"%");
				ps.setString(3,"%"+text_1.getText().trim()+"%");
				ps.setString(4,"%"+text_3.getText().trim()+"%");
				ResultSet rs = ps.executeQuery();
				mostrarDados(rs);				
			}catch(Exception exe){
				galrenia.uteis.Saida.exibirMensagem(sShell,exe.getMessage());
			}finally{
				if (cnn!=null)
					cnn.close();
			}	
	}
	
	/**
	 * Appends one row per result row, mapping result columns 1..11 to table columns 0..10. Callers
	 * must clear table first. Prices go through convFloatBeanUser, and a SQL NULL price reads as 0
	 * through getFloat.
	 */
	private void mostrarDados(ResultSet rs) throws Exception {
				while (rs.next()){
					TableItem novoItem = new TableItem(table,SWT.NULL);
					novoItem.setText(0,rs.getString(1));
					novoItem.setText(1,rs.getString(2));
					novoItem.setText(2,rs.getString(3));
					novoItem.setText(3,rs.getString(4));
					novoItem.setText(4,rs.getString(5));
					novoItem.setText(5,rs.getString(6));
					novoItem.setText(6,rs.getString(7));
					novoItem.setText(7,rs.getString(8));
					novoItem.setText(8,(rs.getDate(9)!=null ? sdf.format(rs.getDate(9)) : ""));
					novoItem.setText(9,galrenia.conversao.ConverteValores.convFloatBeanUser(rs.getFloat(10)));
					novoItem.setText(10,galrenia.conversao.ConverteValores.convFloatBeanUser(rs.getFloat(11)));
				}
	}
	
	private void adicionarEventos(){
		
			button.addSelectionListener(new SelectionAdapter() {
		        public void widgetSelected(SelectionEvent e) {
		            imprimir();
		    	}
			});
		
			button_1.addSelectionListener(new SelectionAdapter() {
		        public void widgetSelected(SelectionEvent e) {
		            sShell.close();
		    	}
			});	
			
			// adicionarItem already refreshes the count, so the contarItens calls in these two
			// handlers only repeat it.
			table.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent e){
					int index=table.getSelectionIndex();
					if ((index>=0) && (Enter.isTeclaEnter(e.keyCode))){
						adicionarItem();
						contarItens();
					}
				}
			});
			
			table.addMouseListener(new MouseAdapter(){
				public void mouseDoubleClick(MouseEvent e){
					int index=table.getSelectionIndex();
					if (index>=0){
						adicionarItem();
						contarItens();
					}
				}
			});
			
			table_1.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent e){
					int index=table_1.getSelectionIndex();
					// DEL removes only the selected row of the print list; the search result table
					// is left as it is.
					if ((index>=0) && (e.keyCode == SWT.DEL)){
						table_1.remove(index);	
						contarItens();
					}						
				}
			});	
			
			label_2.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent e){
					try{
						mostrarConsulta();	
					}catch(Exception exe){
						galrenia.uteis.Saida.exibirMensagem(sShell,exe.getMessage());
					}
				}
			});	
			
			// Opens the purchase picker and, if the user confirmed a purchase, replaces table with
			// the pieces of that purchase. They appear in purchase item order, not in the group
			// order used by the name search.
			label_3.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent e){
					Connection cnn = null;
					try{
						SelecionarCompraAction action = new SelecionarCompraAction(sShell);
						if (action.isRealizouOperacao()){
							table.removeAll();
							String query="select produto.cmodelo,produto.creferencia,grupo.cdescricao,subgrupo.cdescricao,marca.cnome,peca.ctamanho,peca.ccor,peca.cidentificacao, peca.ddata_ultima_compra,npreco_custo,npreco_venda_vista from grupo, subgrupo, marca, produto, peca,item_da_compra where grupo.ncodigo = subgrupo.ngrupo and subgrupo.ncodigo = produto.nsubgrupo and produto.nmarca = marca.ncodigo and produto.ncodigo = peca.nproduto and item_da_compra.npeca = peca.ncodigo and item_da_compra.ncompra = ? order by item_da_compra.ncodigo";
							cnn = new DataBaseUteis().getConnection();
							PreparedStatement ps = cnn.prepareStatement(query);
							ps.setInt(1,action.getCodigoCompra());
							ResultSet rs = ps.executeQuery();
							mostrarDados(rs);							
						}
					}catch(Exception exe){
						galrenia.uteis.Saida.exibirMensagem(sShell,exe.getMessage());
					}finally{
						if (cnn!=null){
							try{
								cnn.close();
							}catch(Exception exe){
								galrenia.uteis.Saida.exibirMensagem(sShell,exe.getMessage());
							}
						}
					}
				}
			});				
			
			// adicionarItem reads the current selection, so each row is selected in turn before it
			// is copied. Example: 4 rows add 4 labels, and row 3 is left selected.
			label_4.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent e) {
					for(int i=0;i<table.getItemCount();i++){
						table.setSelection(i);
						adicionarItem();						
					}
				}
			});
			
			// Empties both the search results and the print list, then resets the count shown.
			label_5.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent e) {
					table.removeAll();
					table_1.removeAll();
					contarItens();
				}
			});		
			
			// Each user choice of model is written to disk at once, so the next start restores it.
			comboModelo.addSelectionListener(new SelectionAdapter() {
		        public void widgetSelected(SelectionEvent e) {
		            salvarArquivoConfiguracao();
		    	}
			});			
	}
	
	/**
	 * Builds one block per label and writes them all into etiquetas.txt in pastaTemporaria, which
	 * replaces that file's earlier content. Nothing is sent to a port directly.
	 */
	private void imprimirEtiquetasZan() {
		Connection cnn = null;
		try{
			if (pastaTemporaria == null) {
				Saida.exibirMensagem(button,"A pasta tempor\u00e1ria do Elgin Direct Print n\u00e3o foi informada!");
				return;
			}
			if (table_1.getItemCount()>0){
				int i = 0;
				char STX = 2;
				char CR = 13;
				StringBuilder sb = new StringBuilder();
				// Only the first estabelecimento row is used. Its cfantasia is cut to 20
				// characters, so a null value or an empty table ends in an exception reported by
				// the catch below.
				String query="select * from estabelecimento;"; 
				cnn = new DataBaseUteis().getConnection();
				PreparedStatement ps = cnn.prepareStatement(query);
				ResultSet rs = ps.executeQuery(); rs.next();
				String fantasia = rs.getString("cfantasia");
				if (fantasia.length()>20) {
					fantasia = fantasia.substring(0, 20);
				}
				rs.close();
				for (; i < table_1.getItemCount(); i++) {
					String produto = Uteis.retirarAcentos(table_1.getItem(i).getText(0).toUpperCase());
					String l1 = ""; String l2 = "";
					// The product name is split into two lines of at most 36 characters, and
					// anything past 72 characters is dropped. Example: 80 characters give l1 =
					// 0–35, l2 = 36–71, and characters 72–79 are lost.
					if (produto.length() <= 36) {
						l1 = produto; l2 = "";
					} else {
						l1 = produto.substring(0, 36);
						l2 = produto.substring(36);
						if (l2.length()>36) {
							l2 = l2.substring(0, 36);
						}
					}
					// Each block opens with STX followed by "L", each line ends in CR only, and
					// "E" closes the label. The fixed field prefixes are kept exactly as written.
					sb.append(STX+"L"+CR);
					sb.append("1F1105000700010"+Uteis.retirarAcentos(table_1.getItem(i).getText(7).toUpperCase())+CR);
					sb.append("121100001300120"+table_1.getItem(i).getText(10).trim()+CR);
					sb.append("101100401100120"+table_1.getItem(i).getText(7)+CR);
					sb.append("101100000550010"+l1+CR);
					sb.append("101100000450010"+l2+CR);
					sb.append("101100400900120"+table_1.getItem(i).getText(6)+" / "+table_1.getItem(i).getText(5)+CR);
					sb.append("101100400800120"+table_1.getItem(i).getText(1)+CR);
					sb.append("121100000250018"+fantasia.toUpperCase()+CR);
					sb.append("101100000150018TROCA SOMENTE COM ESTA ETIQUETA"+CR);
					sb.append("101100000050018PRAZO MAXIMO PARA TROCA 30 DIAS"+CR);
					sb.append("E"+CR);
				}
				// The file is written only after every block is built, so a failure while building
				// a block leaves the previous etiquetas.txt untouched.
				PrintWriter writer = new PrintWriter(Paths.get(pastaTemporaria).resolve("etiquetas.txt").toFile());
				writer.write(sb.toString());
				writer.flush();
				writer.close();	
			}
		}catch(Exception exe){
			exe.printStackTrace();
			Saida.exibirMensagem(sShell,exe.getMessage());
		}finally{
			if (cnn!=null){
				try{
					cnn.close();
				}catch(Exception exe){
					exe.printStackTrace();
				}
			}
		}
	}	
	
	/**
	 * Uses the same block format and line splitting as imprimirEtiquetasZan. Each label is written
	 * to the file name LPT1 through its own PrintWriter, which is closed before the next label is
	 * written.
	 */
	private void imprimirEtiquetasArgoxPetit() {
		Connection cnn = null;		
		try{
			String query="select * from estabelecimento;"; 
			cnn = new DataBaseUteis().getConnection();
			PreparedStatement ps = cnn.prepareStatement(query);
			ResultSet rs = ps.executeQuery(); rs.next();
			String fantasia = rs.getString("cfantasia");
			if (fantasia.length()>20) {
				fantasia = fantasia.substring(0, 20);
			}
			rs.close();			
			int i = 0;
			char STX = 2;
			char CR = 13;			
			while (i < table_1.getItemCount()) {
				String produto = Uteis.retirarAcentos(table_1.getItem(i).getText(0).toUpperCase());
				String l1 = ""; String l2 = "";
				if (produto.length() <= 36) {
					l1 = produto; l2 = "";
				} else {
					l1 = produto.substring(0, 36);
					l2 = produto.substring(36);
					if (l2.length()>36) {
						l2 = l2.substring(0, 36);
					}
				}
				PrintWriter writer = new PrintWriter("LPT1");
				writer.print(STX+"L"+CR);
				writer.print("1F1105000700010"+Uteis.retirarAcentos(table_1.getItem(i).getText(7).toUpperCase())+CR);
				writer.print("121100001300120"+table_1.getItem(i).getText(10).trim()+CR);
				writer.print("101100401100120"+table_1.getItem(i).getText(7)+CR);
				writer.print("101100000550010"+l1+CR);
				writer.print("101100000450010"+l2+CR);
				writer.print("101100400900120"+table_1.getItem(i).getText(6)+" / "+table_1.getItem(i).getText(5)+CR);
				writer.print("101100400800120"+table_1.getItem(i).getText(1)+CR);
				writer.print("121100000250018"+fantasia.toUpperCase()+CR);
				writer.print("101100000150018TROCA SOMENTE COM ESTA ETIQUETA"+CR);
				writer.print("101100000050018PRAZO MAXIMO PARA TROCA 30 DIAS"+CR);		
				i++;
				writer.print("E"+CR);
				writer.flush();
				writer.close();
				// Waits one second after each label, so printing 5 labels takes at least 5
				// seconds, and the UI thread is blocked throughout.
				TimeUnit.SECONDS.sleep(1L);
			}
		}catch(Exception exe){
			exe.printStackTrace();
			Saida.exibirMensagem(sShell,exe.getMessage());
		}finally{
			if (cnn!=null){
				try{
					cnn.close();
				}catch(Exception exe){
					exe.printStackTrace();
				}
			}
		}		
	}
	
	/**
	 * Like imprimirEtiquetasZebraBonita, but always writes to LPT1 and takes its layout from
	 * parametroseuela.properties. Density is written before speed here, the reverse order of the
	 * Bonita writer.
	 */
	private void imprimirEtiquetasZebraEuEla(){
			try (FileInputStream fis = new FileInputStream("parametroseuela.properties")){
				Properties p = new Properties();
				p.load(fis);
				int i = 0;
				PrintWriter writer = new PrintWriter("LPT1");
				writer.println(p.getProperty("Densidade"));
				writer.println(p.getProperty("Velocidade"));
				while (i < table_1.getItemCount()){
					writer.println("N");
					if (i < table_1.getItemCount()){
						writer.println("B"+p.getProperty("EsquerdaCodigoBarrasX")+","+p.getProperty("EsquerdaCodigoBarrasY")+",2,1,3,3,50,B,\""+table_1.getItem(i).getText(7)+"\"");
						writer.println("A"+p.getProperty("EsquerdaTexto1X")+","+p.getProperty("EsquerdaTexto1Y")+",2,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(1).toUpperCase())+" Tam "+Uteis.retirarAcentos(table_1.getItem(i).getText(5).toUpperCase())+"\"");
						// The second text line here is marca and cor (columns 4 and 6), where the
						// Bonita layout prints modelo.
						writer.println("A"+p.getProperty("EsquerdaTexto2X")+","+p.getProperty("EsquerdaTexto2Y")+",2,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(4).toUpperCase())+" "+Uteis.retirarAcentos(table_1.getItem(i).getText(6).toUpperCase())+"\"");
						writer.println("A"+p.getProperty("EsquerdaTroca1X")+","+p.getProperty("EsquerdaTroca1Y")+",2,3,1,1,N,\""+"***TROCA SOMENTE COM ESTA"+"\"");
						writer.println("A"+p.getProperty("EsquerdaTroca2X")+","+p.getProperty("EsquerdaTroca2Y")+",2,3,1,1,N,\""+"ETIQUETA***"+"\"");
						writer.println("A"+p.getProperty("EsquerdaPrecoX")+","+p.getProperty("EsquerdaPrecoY")+",2,3,2,3,N,\""+table_1.getItem(i).getText(10).toUpperCase()+"\"");
						i++;
					}
					if (i < table_1.getItemCount()){
						writer.println("B"+p.getProperty("DireitaCodigoBarrasX")+","+p.getProperty("DireitaCodigoBarrasY")+",2,1,3,3,50,B,\""+table_1.getItem(i).getText(7)+"\"");
						writer.println("A"+p.getProperty("DireitaTexto1X")+","+p.getProperty("DireitaTexto1Y")+",2,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(1).toUpperCase())+" Tam "+Uteis.retirarAcentos(table_1.getItem(i).getText(5).toUpperCase())+"\"");
						writer.println("A"+p.getProperty("DireitaTexto2X")+","+p.getProperty("DireitaTexto2Y")+",2,3,1,1,N,\""+Uteis.retirarAcentos(table_1.getItem(i).getText(4).toUpperCase())+" "+Uteis.retirarAcentos(table_1.getItem(i).getText(6).toUpperCase())+"\"");
						writer.println("A"+p.getProperty("DireitaTroca1X")+","+p.getProperty("DireitaTroca1Y")+",2,3,1,1,N,\""+"***TROCA SOMENTE COM ESTA"+"\"");
						writer.println("A"+p.getProperty("DireitaTroca2X")+","+p.getProperty("DireitaTroca2Y")+",2,3,1,1,N,\""+"ETIQUETA***"+"\"");
						writer.println("A"+p.getProperty("DireitaPrecoX")+","+p.getProperty("DireitaPrecoY")+",2,3,2,3,N,\""+table_1.getItem(i).getText(10).toUpperCase()+"\"");
						i++;					
					}
					writer.println("P1");	
				}
				writer.flush();
				writer.close();
			}catch(Exception exe){
				exe.printStackTrace();
				Saida.exibirMensagem(sShell,exe.getMessage());
			}		
	}
	
	/**
	 * Every change to table_1 calls this, so the label always shows the current number of queued
	 * labels.
	 */
	private void contarItens(){
		lblTotalDeEtiquetas.setText("Total de etiquetas preparadas para impress\u00e3o: "+table_1.getItemCount()+" etiqueta(s)");
	}
	
	public static void main(String[] args) {
		try{
			// ConfiguracaoInicializacao is filled before the window is built, because the window's
			// handlers open connections through DataBaseUteis.
			inicializarParametrosArquivo();
			new PrincipalAction();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the six connection settings read by GerenciadorConfiguracoesInicializacao into the
	 * static ConfiguracaoInicializacao.
	 */
	private static void inicializarParametrosArquivo() throws Exception{
		GerenciadorConfiguracoesInicializacao gerenciador = new GerenciadorConfiguracoesInicializacao();
		ConfiguracaoInicializacao.setBancoDados(gerenciador.getBancoDados());
		ConfiguracaoInicializacao.setPorta(gerenciador.getPorta());
		ConfiguracaoInicializacao.setSenha(gerenciador.getSenha());
		ConfiguracaoInicializacao.setServidor(gerenciador.getServidor());
		ConfiguracaoInicializacao.setReplica(gerenciador.getReplica());
		ConfiguracaoInicializacao.setUsuario(gerenciador.getUsuario());
	}
	
	/**
	 * Unlike the other writers, this one does not catch its own exceptions, so a missing report
	 * file or a fill error reaches imprimir.
	 */
	private void imprimirEtiquetasViaBrasil() throws Exception {
		List<String> colunas = new ArrayList<String>();
		colunas.add("codigobarras");
		colunas.add("modelo");
		colunas.add("preco");
		SimpleDataSource sds = new SimpleDataSource(colunas);
		
		// For each row, sets the barcode (column 7), the price (column 10) and a description
		// joined from subgrupo, marca, modelo, cor and tamanho. Each part, the last one included,
		// is followed by " \ ".
		for (int i = 0; i < table_1.getItemCount(); i++){
			TableItem item = table_1.getItem(i);
			StringBuilder descricao = new StringBuilder();
			descricao.append(item.getText(3));
			descricao.append(" \\ ");
			descricao.append(item.getText(4));
			descricao.append(" \\ ");
			descricao.append(item.getText(0));
			descricao.append(" \\ ");
			descricao.append(item.getText(6));
			descricao.append(" \\ ");
			descricao.append(item.getText(5));
			descricao.append(" \\ ");
			sds.set("modelo", descricao.toString());
			sds.set("codigobarras", item.getText(7));
			sds.set("preco", item.getText(10));
		}
		
		JasperPrint jasperPrint;
		// The compiled report is read from a path relative to the working directory.
		try (FileInputStream fisRelatorio = new FileInputStream("./etiquetas/etiquetaviabrasilechapora.jasper")){
			jasperPrint = JasperFillManager.fillReport(fisRelatorio,null, sds);
		}
		// Passing false lets the user close the viewer without ending the application.
		JasperViewer jv = new JasperViewer(jasperPrint, false);
		jv.setTitle("Etiquetas");
		jv.setExtendedState(6);
		jv.setVisible(true);
	}
}
